package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 사용자 탭 화면 (파일 저장 결과는 SaveFileCallback 이 알린다)
 */
public class UserTabFragment extends Fragment {
}
