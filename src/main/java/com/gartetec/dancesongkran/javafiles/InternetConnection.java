/*
 * Reports whether the device has any network that is connected or connecting, using Android's
 * ConnectivityManager. It checks the active network first, then Wi-Fi, then mobile data, and
 * returns true if any of them is up.
 */
package com.gartetec.dancesongkran.javafiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    //method to check connection must check all conditions else we will get a null point exception for wifi
    public static boolean checkNetworkConnection(Context cntx) {
        ConnectivityManager conMgr = (ConnectivityManager) cntx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnectedOrConnecting = false;
        boolean isConnectedMobile = false;
        boolean isConnectedWifi = false;
        //null error catch
        try {
            // If conMgr is null, this call throws a NullPointerException, which the catch below
            // handles, so all flags stay false and the method returns false.
            NetworkInfo activeNet_Check = conMgr.getActiveNetworkInfo();
            // With no active network it returns false at once, without checking Wi-Fi or mobile.
            if (activeNet_Check == null) {
              return isConnectedOrConnecting;
            }
            else {
                isConnectedOrConnecting = activeNet_Check.isConnectedOrConnecting();
            }
            NetworkInfo wifiNet_Check = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // If either type's info is absent, the active-network result found so far is returned,
            // skipping later checks.
            if (wifiNet_Check == null) {
                return isConnectedOrConnecting;
            }
            else {
                isConnectedWifi = wifiNet_Check.isConnectedOrConnecting();
            }
            NetworkInfo dataNet_Check = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (dataNet_Check == null) {
                return isConnectedOrConnecting;
            }
            else {
                isConnectedMobile = dataNet_Check.isConnectedOrConnecting();
            }
        }catch (NullPointerException ex){
            System.out.println(ex.getMessage());
        }
        // A single true flag is enough, so Wi-Fi connecting alone gives true.
        if ((isConnectedWifi) || (isConnectedMobile) || (isConnectedOrConnecting)) {
            isConnectedOrConnecting = true;
        }
        return isConnectedOrConnecting;
    }

}
