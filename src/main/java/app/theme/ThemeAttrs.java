/*
 * Holds two fixed attribute id arrays; styleableAttrIds begins with the platform layout_gravity
 * attribute followed by six app-defined ids.
 */
package app.theme;

public abstract class ThemeAttrs {
    /** Theme attribute ids. */
    public static final int[] themeAttrIds = {
        2130903619,
        2130903988
    };

    /** Styleable attribute ids. */
    public static final int[] styleableAttrIds = {
        android.R.attr.layout_gravity,
        2130903631,
        2130903632,
        2130903633,
        2130903678,
        2130903687,
        2130903688
    };
}
