/*
 * Abstract presenter bound to a ContactUsView that declares the one contact-form submission step
 * subclasses must implement.
 */
package com.eldavex.scib.contact_us.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.contact_us.ui.view.ContactUsView;

public abstract class ContactUsPresenter extends BasePresenter<ContactUsView> {
    /**
     * statusRes is passed unchanged to the view's showLoading and hideLoading calls.
     */
    public abstract void sendContactForm(String name, String mobile, String email, String message, int statusRes);
}
