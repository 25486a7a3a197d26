package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The pager's plain page change: pages slide side by side, untouched. */
public class DefaultPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setAlpha(1f);
    }
}
