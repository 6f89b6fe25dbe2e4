package top.lornerel.ui.main.profile

import dagger.hilt.android.AndroidEntryPoint
import top.lornerel.databinding.FragmentProfileBinding

@AndroidEntryPoint
class ProfileFragment : BaseAppFragment<FragmentProfileBinding>() {

}
