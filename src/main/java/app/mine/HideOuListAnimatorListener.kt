/*
 * Sets flOuList to INVISIBLE once the animator it listens to ends, which finishes the collapse of
 * that panel after its fade-out.
 */
package app.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMineFragmentBinding

class HideOuListAnimatorListener(val binding: WplMineFragmentBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.flOuList.visibility = View.INVISIBLE
    }
}
