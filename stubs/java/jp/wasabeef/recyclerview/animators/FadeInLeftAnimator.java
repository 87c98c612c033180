// Replacement for jp.wasabeef.recyclerview.animators.FadeInLeftAnimator (recyclerview-animators 2.x is not served
// for the support library). It animates like DefaultItemAnimator.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Stand-in for the library's FadeInLeftAnimator: a DefaultItemAnimator (setAddDuration is inherited).
 */
public class FadeInLeftAnimator extends DefaultItemAnimator {
}
