/*
 * Screen contract that adds showTips, which receives a TipsResponse, to BaseView.
 */
package com.eldavex.scib.tips.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.tips.model.TipsResponse;

public interface TipsView extends BaseView {
  void showTips(TipsResponse tips);
}
