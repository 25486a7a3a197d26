/*
 * Stores a ViewPager.PageTransformer class, DefaultPageTransformer by default; the static field is
 * not final, so any code can assign another class before it is read.
 */
package widget.scroll;

import androidx.viewpager.widget.ViewPager;

import transformer.DefaultPageTransformer;

public class PagerConfig {

    public static Class<? extends ViewPager.PageTransformer> pageTransformerClass
            = DefaultPageTransformer.class;
}
