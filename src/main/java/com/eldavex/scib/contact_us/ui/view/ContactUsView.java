/*
 * View contract that adds a success callback to the base view methods.
 */
package com.eldavex.scib.contact_us.ui.view;

import com.eldavex.scib.base.view.BaseView;

public interface ContactUsView extends BaseView {
    void showSuccess();
}
