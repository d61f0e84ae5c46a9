/*
 * Holds location request settings. ReqLocationConf carries how many updates startRequestLocation
 * delivers before it removes its listener.
 */
package com.brilalin.sws.device.location;

/**
 * 위치 요청 설정
 */
public class LocationConf {

    /**
     * 위치 요청 조건
     */
    public static class ReqLocationConf {

        /**
         * 받을 위치 갱신 횟수 (이후 자동 중지) */
        private int updateCnt = 1;

        public int getUpdateCnt() {
            return updateCnt;
        }

        /**
         * A value of 0 or less acts like 1, because the count check already passes on the first
         * update.
         */
        public void setUpdateCnt(int updateCnt) {
            this.updateCnt = updateCnt;
        }
    }
}
