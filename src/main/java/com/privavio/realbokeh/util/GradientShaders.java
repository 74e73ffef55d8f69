package com.privavio.realbokeh.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * A helper class for creating shader
 * 
 */
public class GradientShaders {

    public static Shader createGradientShader(int[] colors, int width, int height) {
        // if less than two colors, fill the first color.
        if (colors.length < 2) {
            colors = new int[] { colors[0], colors[0] };
        }

        float[] positions = new float[colors.length];
        for (int i = 0; i < positions.length; i++) {
            // Stops sit at i/n, so the last colour starts at (n-1)/n. For example, two colours sit
            // at 0 and 0.5.
            positions[i] = (1f / positions.length) * i;
        }
        return new LinearGradient(0, 0, width, height, colors, positions, Shader.TileMode.MIRROR);
    }

}
