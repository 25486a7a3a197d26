package base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: subclasses load their data in loadData().
 */
public abstract class BaseFragment extends Fragment {
    protected abstract void loadData();
}
