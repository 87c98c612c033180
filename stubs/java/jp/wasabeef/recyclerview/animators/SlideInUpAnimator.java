// Replacement for jp.wasabeef.recyclerview.animators.SlideInUpAnimator (recyclerview-animators 2.x
// is not served for the support library). It animates like DefaultItemAnimator.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.animation.Interpolator;

/**
 * Stand-in for the library's SlideInUpAnimator: a DefaultItemAnimator (setAddDuration is inherited).
 */
public class SlideInUpAnimator extends DefaultItemAnimator {

    public SlideInUpAnimator() {
    }

    /**
     * The interpolator is accepted for the callers' sake; DefaultItemAnimator keeps its own.
     */
    public SlideInUpAnimator(Interpolator interpolator) {
    }
}
