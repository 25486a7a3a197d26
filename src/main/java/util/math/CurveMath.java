package util.math;

import wrapper.BaseWrapper;

public class CurveMath extends BaseWrapper {

    /**
     * cos 45° is about 0.7071, so an RtL call adds about 0.2929 of available.
     */
    final static double diagonalCos = Math.cos(Math.toRadians(45));


    /**
     * Returns the value, plus (1 - cos 45°) of the given length when isRtL is set.
     */
    public static float extendLinear(final float current, final float available, boolean isRtL) {
        float value = current;
        // For example, current 10 and available 100 give about 39.29.
        if (isRtL)
            value = (float) ((current + (1 - diagonalCos) * available));
        return value;
    }

    /**
     * Returns 1.5 times the value, plus (1 - cos 45°) of the given length when isRtL is set.
     */
    public static float scaleExtend(final float current, final float available, boolean isRtL) {
        // Scaling happens before the extension. Current 10 and available 100 give 15 + 29.29,
        // about 44.29.
        float scaleValue = current * 1.5F;
        if (isRtL)
            scaleValue = (float) (scaleValue + (1 - diagonalCos) * available);
        return scaleValue;
    }

    protected CurveMath() {
        super(null);
    }
}
