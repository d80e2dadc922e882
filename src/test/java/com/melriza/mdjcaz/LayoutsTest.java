/*
 * Checks that every layout resource inflates through its generated binding class. It reflects over
 * the public fields of R.layout and turns each snake_case name into a binding class name. It then
 * calls that class's static inflate(LayoutInflater) with a themed inflater. Failures are gathered
 * into one message, so a single run reports every broken layout.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of R.layout inflates through its databinding class (video_play_lay ->
 * VideoPlayLayBinding.inflate), so each one has the root and the views its binding asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutBinds() throws Exception {
        // Wrapping the application in R.style.AppTheme lets layouts resolve theme attributes while
        // they inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            StringBuilder name = new StringBuilder("com.melriza.mdjcaz.databinding.");
            for (String part : layout.split("_")) {
                // Each underscore-separated part gets its first letter upper-cased, so
                // video_play_lay becomes VideoPlayLay. A leading or doubled underscore yields an
                // empty part, and charAt(0) then throws outside the try.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            name.append("Binding");
            try {
                Class.forName(name.toString()).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                count++;
            } catch (InvocationTargetException e) {
                failed.add(layout + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failed.add(layout + ": no binding " + name);
            }
        }
        assertTrue("layouts that do not bind:\n" + String.join("\n", failed), failed.isEmpty());
        // Stops the test from passing when no layout field was found at all.
        assertTrue(count > 0);
    }
}
