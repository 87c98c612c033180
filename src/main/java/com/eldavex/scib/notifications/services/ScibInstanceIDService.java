/*
 * Receives Firebase instance-ID token refreshes and only calls the superclass, adding no handling
 * of its own.
 */
package com.eldavex.scib.notifications.services;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class ScibInstanceIDService extends FirebaseInstanceIdService {

  @Override
  public void onTokenRefresh() {
    super.onTokenRefresh();
  }
}
