/*
 * Maps the welfare page response: a single data object holding the balance, the chest progress and
 * reward tiers, the red-packet amounts, the Alipay binding flag and the withdrawal tiers. Every
 * value, numbers and flags included, is stored as a String or a list of Strings, so screens must
 * parse them before doing arithmetic or comparisons.
 */
package com.melriza.mdjcaz.entity;

import java.util.List;

/**
 * 福利 (md-fl-mk/fl): {"data":{...}}
 */
public class Fuli_Bean {

    /**
     * Null when the response carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All scalar fields are Strings, so a missing or non-numeric value must be handled where it is
     * parsed.
     */
    public static class DataBean {
        //余额
        private String yuE;
        //本次增加的金额
        private String addYue;
        //剩余天数
        private String syDay;
        //宝箱所需次数
        private String bfy_bx;
        //宝箱当前次数
        private String bxSum;
        //最高可得
        private String maxAdd;
        //红包金额
        private String money_num;
        //流失红包
        private String addLiushi;
        //是否绑定支付宝
        private String isZfb;
        //提现人数
        private String txRenShu;
        //提现档位
        private List<String> txArr;
        //宝箱档位
        private List<String> bxArr1;
        //宝箱奖励
        private List<String> bxArr2;

        public String getYuE() {
            return yuE;
        }

        public void setYuE(String yuE) {
            this.yuE = yuE;
        }

        public String getAddYue() {
            return addYue;
        }

        public void setAddYue(String addYue) {
            this.addYue = addYue;
        }

        public String getSyDay() {
            return syDay;
        }

        public void setSyDay(String syDay) {
            this.syDay = syDay;
        }

        public String getBfy_bx() {
            return bfy_bx;
        }

        public void setBfy_bx(String bfy_bx) {
            this.bfy_bx = bfy_bx;
        }

        public String getBxSum() {
            return bxSum;
        }

        public void setBxSum(String bxSum) {
            this.bxSum = bxSum;
        }

        public String getMaxAdd() {
            return maxAdd;
        }

        public void setMaxAdd(String maxAdd) {
            this.maxAdd = maxAdd;
        }

        public String getMoney_num() {
            return money_num;
        }

        public void setMoney_num(String money_num) {
            this.money_num = money_num;
        }

        public String getAddLiushi() {
            return addLiushi;
        }

        public void setAddLiushi(String addLiushi) {
            this.addLiushi = addLiushi;
        }

        /**
         * Kept as a String flag rather than a boolean, so callers compare it as text.
         */
        public String getIsZfb() {
            return isZfb;
        }

        public void setIsZfb(String isZfb) {
            this.isZfb = isZfb;
        }

        public String getTxRenShu() {
            return txRenShu;
        }

        public void setTxRenShu(String txRenShu) {
            this.txRenShu = txRenShu;
        }

        /**
         * Each withdrawal tier is one String entry, in the order received.
         */
        public List<String> getTxArr() {
            return txArr;
        }

        public void setTxArr(List<String> txArr) {
            this.txArr = txArr;
        }

        public List<String> getBxArr1() {
            return bxArr1;
        }

        public void setBxArr1(List<String> bxArr1) {
            this.bxArr1 = bxArr1;
        }

        public List<String> getBxArr2() {
            return bxArr2;
        }

        public void setBxArr2(List<String> bxArr2) {
            this.bxArr2 = bxArr2;
        }
    }
}
