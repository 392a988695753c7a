/*
 * Splits a free-form Chinese address into province, city, county and street with regular
 * expressions, using the static extractAddress, whose patterns accept both traditional and
 * simplified characters. Each part comes from its own search over the whole string, taking the
 * first match or null when none is found, and the four results are packed into an AddressInfo.
 */
package com.lanlenex.client.ui.module.address;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressStringParse {

    String provincePattern = "(.*?省|.*?市)";
    String cityPattern = "([^省市区县].?市|.?县|.?区)";
    String countyPattern = "([^省市区县].?区|.?镇|.?县|.?乡)";

    String streetPattern = "([^省市区县镇乡]+?(?=路|街|巷|弄))(.*)";


    public static void main(String[] args) {
        String address = "我住在上海市徐匯區龍吳路123號";
        AddressInfo info = extractAddress(address);
        Log.d("address", info.toString());
        System.out.println(info.toString());
    }

    /**
     * Each search starts again at index 0, so parts can overlap. Tracing 我住在上海市徐匯區龍吳路123號:
     * province lazily takes everything up to the first 市, giving 我住在上海市; city gives 上海市; county
     * gives 徐匯區. Street rejects any run that reaches an administrative character, first succeeds
     * at 龍吳 followed by 路, then appends the rest, giving 龍吳路123號.
     */
    public static AddressInfo extractAddress(String address) {
        String provincePattern = "(.*?省|.*?市)";
        String cityPattern = "([^省市區縣区县].?市|.?縣|.?區|.?县|.?区)";
        String countyPattern = "([^省市區縣区县].?區|.?鎮|.?縣|.?鄉|.?区|.?镇|.?县|.?乡)";
        String streetPattern = "([^省市區縣鎮鄉区县镇乡]+?(?=路|號|号|街|巷|弄))(.*)";
        Pattern provincePat = Pattern.compile(provincePattern);
        Matcher provinceMat = provincePat.matcher(address);
        String province = provinceMat.find() ? provinceMat.group() : null;

        Pattern cityPat = Pattern.compile(cityPattern);
        Matcher cityMat = cityPat.matcher(address);
        String city = cityMat.find() ? cityMat.group() : null;

        Pattern countyPat = Pattern.compile(countyPattern);
        Matcher countyMat = countyPat.matcher(address);
        String county = countyMat.find() ? countyMat.group() : null;

        Pattern streetPat = Pattern.compile(streetPattern);
        Matcher streetMat = streetPat.matcher(address);
        String street = streetMat.find() ? streetMat.group().trim() : null;

        return new AddressInfo(province, city, county, street);
    }

    public static class AddressInfo {
        public String province;
        public String city;
        /**
         * Filled from the county match in extractAddress.
         */
        public String township;
        public String street;

        public AddressInfo(String province, String city, String township, String street) {
            this.province = province;
            this.city = city;
            this.township = township;
            this.street = street;
        }

        @Override
        public String toString() {
            return "AddressInfo{" +
                    "province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", township='" + township + '\'' +
                    ", street='" + street + '\'' +
                    '}';
        }
    }
}
