/*
 * Holds a list of ListBean entries, each carrying one time slot's ids, text times, numeric times
 * and flags. SeckillListActivity reads period_id and act_id to choose which product list to
 * request. It uses isSecKilling and period_startTime to pick the slot to highlight, and writes
 * isCheck to mark it. Every accessor simply stores or returns its field, with no checks.
 */
package com.ixvatro.video.shopping.module.seckill.entity;

import com.ixvatro.video.shopping.module.seckillList.entity.SecKillInfoBean;

import java.util.List;

public class SeckillTimeSlotResult {

    /**
     * Stays null until set; SeckillListActivity calls get(0) on it, so a null or empty list fails
     * there.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String act_id;
        /**
         * SeckillListActivity parses this with Integer.parseInt, so it must hold a decimal integer
         * or the slot setup throws NumberFormatException.
         */
        private String period_id;
        private String name;
        private String start_time;
        private String end_time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        private String day;


        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        private boolean isCurrent;
        private String is_enabled;
        /**
         * SeckillListActivity subtracts this from System.currentTimeMillis() / 1000, so it is
         * treated as seconds since the epoch; a start later than now gives a negative elapsed
         * value, which then scores lowest.
         */
        private long period_startTime;
        private long period_endTime;
        private long activity_endtime;

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        private long remainingTime;

        public boolean isSecKilling() {
            return isSecKilling;
        }

        public void setSecKilling(boolean secKilling) {
            isSecKilling = secKilling;
        }

        /**
         * When true, the activity scores the slot by its elapsed seconds; when false the slot gets
         * the fixed score 100000000 and is picked only as the index-0 fallback when no slot is
         * running.
         */
        private boolean isSecKilling;
        private long activity_startTime;
        /**
         * Set by SeckillListActivity to mark the highlighted slot; it clears this only on running
         * slots before setting the chosen one, so other slots keep the value they arrived with.
         */
        private boolean isCheck;
        private SecKillInfoBean secKillInfo;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public SecKillInfoBean getSecKillInfo() {
            return secKillInfo;
        }

        public void setSecKillInfo(SecKillInfoBean secKillInfo) {
            this.secKillInfo = secKillInfo;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(String is_enabled) {
            this.is_enabled = is_enabled;
        }

        public long getPeriod_startTime() {
            return period_startTime;
        }

        public void setPeriod_startTime(long period_startTime) {
            this.period_startTime = period_startTime;
        }

        public long getPeriod_endTime() {
            return period_endTime;
        }

        public void setPeriod_endTime(long period_endTime) {
            this.period_endTime = period_endTime;
        }

        public long getActivity_endtime() {
            return activity_endtime;
        }

        public void setActivity_endtime(long activity_endtime) {
            this.activity_endtime = activity_endtime;
        }

        public long getActivity_startTime() {
            return activity_startTime;
        }

        public void setActivity_startTime(long activity_startTime) {
            this.activity_startTime = activity_startTime;
        }
    }
}
