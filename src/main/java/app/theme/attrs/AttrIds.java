/*
 * Five constant int arrays of attribute ids, kept as fixed literals.
 */
package app.theme.attrs;

/**
 * Styleable attribute id arrays used to resolve attribute values.
 */
public final class AttrIds {
    public static final int[] themeAttrs = {16842960, 2130969191, 2130969245, 2130969256, 2130969449, 2130969800,
            2130969801, 2130969802, 2130969803, 2130969804, 2130969843};

    public static final int[] paddingAttrs = {16842755, 16843245, 2130968648, 2130969751};

    public static final int[] colorAttrs = {16844014, 2130968582, 2130969645, 2130970215};

    public static final int[] elevationAttrs = {2130969967};

    /**
     * Its second id also appears in themeAttrs, so each array is a separate lookup set.
     */
    public static final int[] shapeAttrs = {16842753, 16842960, 2130969861};
}
