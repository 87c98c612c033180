// Replacement for jp.wasabeef.recyclerview.animators.FadeInUpAnimator (recyclerview-animators 2.x is not served
// for the support library). It animates like DefaultItemAnimator.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Stand-in for the library's FadeInUpAnimator: a DefaultItemAnimator (setAddDuration is inherited).
 */
public class FadeInUpAnimator extends DefaultItemAnimator {
}
