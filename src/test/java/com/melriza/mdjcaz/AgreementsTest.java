/*
 * A Robolectric test builds the privacy-policy and user-agreement activities and checks that each
 * one's text view shows exactly its matching string resource, compared as plain strings.
 */
package com.melriza.mdjcaz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.melriza.mdjcaz.activity.PrivacyPolicyActivity;
import com.melriza.mdjcaz.activity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementsTest {
    @Test
    public void agreementScreensShowTheirTexts() {
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // and its text is set before findViewById.
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals(privacy.getString(R.string.agreementText_1),
                ((TextView) privacy.findViewById(R.id.PrivacyPolicy)).getText().toString());
        Activity user = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals(user.getString(R.string.agreementText_2),
                ((TextView) user.findViewById(R.id.textViewUserAgreement)).getText().toString());
    }
}
