/*
 * Holds a store's name, message and coordinates together with a reference location, and measures
 * the great-circle distance between them. getDistance and getDistanceMeter repeat the same
 * haversine computation. The first formats whole metres as a kilometre-plus-metre label, and the
 * second returns the metre count. Both need a non-null currentLocation.
 */
package com.evretra.a101memberappver2.models;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;

public class StoreMapData {
    private String storeName;
    private String storeMsg;
    private double latitude;
    private double longitude;
    private LatLng currentLocation;

    public StoreMapData(String name, String msg, double lat, double lng, LatLng location) {
        this.storeName = name;
        this.storeMsg = msg;
        this.latitude = lat;
        this.longitude = lng;
        this.currentLocation = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStoreMsg() {
        return storeMsg;
    }

    public String getStoreName() {
        return storeName;
    }

    public LatLng getCurrentLocation() { return currentLocation; }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStoreMsg(String storeMsg) {
        this.storeMsg = storeMsg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setCurrentLocation(LatLng currentLocation) { this.currentLocation = currentLocation; }

    /**
     * Builds a new LatLng on each call from the stored coordinates, so any later setLatitude or
     * setLongitude call shows in the next result.
     */
    public LatLng getLatLng(){
        return new LatLng(latitude,longitude);
    }

    //計算兩點距離
    public String getDistance(){
        //得到兩點的座標
        LatLng p1 = this.currentLocation;
        // A null currentLocation makes the following lines throw a NullPointerException.
        LatLng p2 = getLatLng();
        double h;
        double radLat1 = Math.toRadians(p1.latitude);
        double radLat2 = Math.toRadians(p2.latitude);
        double radLng1 = Math.toRadians(p1.longitude);
        double radLng2 = Math.toRadians(p2.longitude);
        double a = radLat1 - radLat2;
        double b = radLng1 - radLng2;
        double s;
        // Haversine formula: h is the central angle in radians between the two points.
        h = 2 * Math.asin(Math.sqrt(Math.sin(a / 2) * Math.sin(a / 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(b / 2) * Math.sin(b / 2)));
        // Multiplying by 6371 km, the mean Earth radius, gives s in km; for example, a 0.01°
        // latitude difference gives about 1.112 km.
        s = h * 6371;
        // The "####" pattern has no decimals or grouping, so the formatted metres parse back as a
        // plain integer.
        DecimalFormat df = new DecimalFormat("####");
        int intKM = Integer.valueOf(df.format(s * 1000)) / 1000;
        // Both parts come from the distance rounded half-even to whole metres by the "####"
        // pattern, so 999.5 m or more of a km carries into the km. For example, s = 2.3456 gives
        // 2345.6 m, which rounds to 2346, producing "2公里 346公尺".
        int intM = Integer.valueOf(df.format(s * 1000)) % 1000;
        StringBuilder sb = new StringBuilder();
        // Under 1 km the km part is dropped, so 346 m yields just "346公尺".
        if (intKM != 0) sb.append(intKM + "公里 ");
        sb.append(intM + "公尺");
        return sb.toString();
    }

    /**
     * Gives the same haversine result in whole metres, rounded half-even as in getDistance; for
     * the 0.01° latitude example this returns 1112.
     */
    public int getDistanceMeter(){
        //得到兩點的座標
        LatLng p1 = this.currentLocation;
        LatLng p2 = getLatLng();
        double h;
        double radLat1 = Math.toRadians(p1.latitude);
        double radLat2 = Math.toRadians(p2.latitude);
        double radLng1 = Math.toRadians(p1.longitude);
        double radLng2 = Math.toRadians(p2.longitude);
        double a = radLat1 - radLat2;
        double b = radLng1 - radLng2;
        double s;
        h = 2 * Math.asin(Math.sqrt(Math.sin(a / 2) * Math.sin(a / 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(b / 2) * Math.sin(b / 2)));
        s = h * 6371;
        DecimalFormat df = new DecimalFormat("####");
        return Integer.valueOf(df.format(s * 1000));
    }
}
