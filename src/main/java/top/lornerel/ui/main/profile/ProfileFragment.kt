/*
 * Inflates the profile screen's view binding, not yet attached to its container, for the generated
 * Hilt base class to use; the fragment adds no other behaviour.
 */
package top.lornerel.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import top.lornerel.databinding.FragmentProfileBinding

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProfileBinding.inflate(inflater, container, false)
}
