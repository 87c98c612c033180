/*
 * Stores the signed-in user's profile and a set of one-time UI flags in a private
 * SharedPreferences file, and rebuilds a UserInfo from it. saveUser writes every profile field
 * through one editor and commits them together. loadUser reads them back with null defaults.
 * logout removes the profile keys and the skip and first-time flags in one commit but leaves the
 * language flag in place. Every write uses commit, so it finishes on the calling thread before the
 * method returns.
 */
package com.eldavex.scib.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessaging;
import com.eldavex.scib.sign.model.UserInfo;

public class AppPreferences {
    /**
     * Used to reach the content resolver when the device's Android ID is read on load and on save.
     */
    Context context;
    private SharedPreferences preferences;
    private final String prefsName = "SCIBPREFERENCE";
    /**
     * These strings are the stored key names, not values; renaming one leaves data already saved
     * under the old key unreachable.
     */
    private final String udid = "userUdid";
    private final String userId = "IDUser";
    private final String password = "PASSWORDUser";
    private final String fbId = "FBIDUser";
    private final String pinterestId = "PAINIDUser";
    private final String email = "EMAILUser";
    private final String userType = "TYPEser";
    private final String birthDate = "BIRTHDATEUser";
    private final String userImage = "ImageEUser";
    private final String userName = "NAMEUser";
    private final String notificationEnabled = "notificationEnabledKEey";
    private final String language = "languageKey";
    private final String skipKey = "SkipKey";
    private final String firstTimeHome = "firstTimeHomeKey";
    private final String firstTimePalette = "firstTimePaletteKey";
    private final String firstTimeDesigner = "firstTimeDesignerKey";
    private final String firstTimePicker = "firstTimePickerKey";
    private final String mobileNumber = "mobileNumber";

    public AppPreferences(Context context) {
        this.context = context;

        // MODE_PRIVATE limits the file to this app, and every instance opened with this name
        // shares the same data.
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public UserInfo loadUser() {

        // When no udid was saved, the device's current Android ID is used instead, so udidValue is
        // normally non-null even before any login.
        String udidValue = preferences.getString(udid, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));


        String idValue = preferences.getString(userId, null);
        String passwordValue = preferences.getString(password, null);

        String emailValue = preferences.getString(email, null);
        String nameValue = preferences.getString(userName, null);
        String birthDateValue = preferences.getString(birthDate, null);
        String typeValue = preferences.getString(userType, null);
        String fbIdValue = preferences.getString(fbId, null);
        String pinterestIdValue = preferences.getString(pinterestId, null);
        String mobileNumberValue = preferences.getString(mobileNumber, null);

        String imageValue = preferences.getString(userImage, null);
        // Both flags default to true when absent, so a fresh install reads notifications as on and
        // the language flag as true, the same default getLanguage uses.
        boolean notificationEnabledValue = preferences.getBoolean(notificationEnabled, true);
        boolean languageValue = preferences.getBoolean(language, true);


        // Null comes back only when no id of any kind is present; since udidValue falls back to
        // the Android ID, a UserInfo whose profile fields are all null is still returned after
        // logout.
        if (idValue == null && fbIdValue == null && pinterestIdValue == null && udidValue == null) {
            return null;
        } else {
            // The argument order must match UserInfo's constructor exactly; the language flag
            // comes before the notification flag.
            return new UserInfo(fbIdValue, pinterestIdValue, birthDateValue, idValue, nameValue, emailValue, passwordValue, imageValue, typeValue, udidValue, languageValue, notificationEnabledValue, mobileNumberValue);
        }

    }


    public void setNotificationEnabled(boolean value) {
        // commit writes synchronously, and its result is not passed back to the caller.
        preferences.edit().putBoolean(notificationEnabled, value).commit();
    }



    public boolean saveUser(UserInfo userInfo) {


        final SharedPreferences.Editor editor = preferences.edit();
        // The udid saved is always the device's Android ID at save time, never a value taken from
        // userInfo.
        editor.putString(udid, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        editor.putString(userId, userInfo.getId());
        editor.putString(password, userInfo.getPassword());

        editor.putString(email, userInfo.getEmail());
        editor.putString(userType, userInfo.getType());
        editor.putString(birthDate, userInfo.getBirthDate());
        editor.putString(userName, userInfo.getUsername());
        editor.putString(fbId, userInfo.getFbId());
        editor.putString(pinterestId, userInfo.getPinterestId());
        editor.putString(userImage, userInfo.getImage());
        editor.putBoolean(notificationEnabled, userInfo.isNotificationEnabled());
        editor.putBoolean(language, userInfo.isEnglishLanguage());
        editor.putString(mobileNumber, userInfo.getMobile());

        // The whole batch is applied together, and the result is true only if it reached storage.
        return editor.commit();
    }


    public void setLanguage(boolean value) {
        preferences.edit().putBoolean(language, value).commit();
    }

    public boolean getLanguage() {
        return preferences.getBoolean(language, true);
    }


    public boolean logout() {


        // Stops "General" topic push messages for this device; the call is asynchronous, and the
        // keys are cleared without waiting for its outcome.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("General");
        final SharedPreferences.Editor editor = preferences.edit();

        // The language key is not in this list, so the language choice survives logout.
        editor.remove(udid);
        editor.remove(userId);
        editor.remove(email);
        editor.remove(password);
        editor.remove(userName);
        editor.remove(userType);
        editor.remove(birthDate);
        editor.remove(fbId);
        editor.remove(pinterestId);
        editor.remove(userImage);
        editor.remove(notificationEnabled);


        // After these removals the getters' defaults apply again: the skip flag reads false and
        // every first-time flag reads true for the next user.
        editor.remove(skipKey);
        editor.remove(firstTimePalette);
        editor.remove(firstTimeHome);
        editor.remove(firstTimeDesigner);
        editor.remove(firstTimePicker);
        editor.remove(mobileNumber);


        return editor.commit();
    }



    public void setSkipKey(boolean value) {
        preferences.edit().putBoolean(skipKey, value).commit();
    }

    public boolean getSkipKey() {
        // Defaults to false, unlike the first-time flags, which default to true.
        return preferences.getBoolean(skipKey, false);
    }


    // first time open home
    public void setFirstTimeHome(boolean value) {
        preferences.edit().putBoolean(firstTimeHome, value).commit();
    }

    public boolean getFirstTimeHome() {
        // Stays true until setFirstTimeHome(false) is stored; the Palette, Designer and Picker
        // flags below follow the same pattern.
        return preferences.getBoolean(firstTimeHome, true);
    }

    // first time open Palette
    public void setFirstTimePalette(boolean value) {
        preferences.edit().putBoolean(firstTimePalette, value).commit();
    }

    public boolean getFirstTimePalette() {
        return preferences.getBoolean(firstTimePalette, true);
    }

    // first time open Designer
    public void setFirstTimeDesigner(boolean value) {
        preferences.edit().putBoolean(firstTimeDesigner, value).commit();
    }

    public boolean getFirstTimeDesigner() {
        return preferences.getBoolean(firstTimeDesigner, true);
    }

    // first time open Picker
    public void setFirstTimePicker(boolean value) {
        preferences.edit().putBoolean(firstTimePicker, value).commit();
    }

    public boolean getFirstTimePicker() {
        return preferences.getBoolean(firstTimePicker, true);
    }

}
