/*
 * Describes one placed bokeh mark: its group id, position, shape type, color array and a random
 * style from 0 to 2. The constructor picks one image resource at random from the shape's list, so
 * marks of the same shape can differ. The colors array is kept as passed, not copied.
 */
package com.privavio.realbokeh.model;

import java.util.Arrays;
import java.util.Random;

public class DrawingPoint {

	public int groupId, x, y, style;
	public ShapeType shapeType;
	public int[] colors;
	public int shapeResourceId;


	public DrawingPoint() {

	}

	public DrawingPoint(int groupId, int x, int y, ShapeType shapeType, Shape shape, int[] colors) {
		this.groupId = groupId;
		this.shapeType = shapeType;
		this.shapeResourceId = pickRandom(shape.imageResourceId);
		this.colors = colors;
		this.x = x;
		this.y = y;
		this.style = new Random().nextInt(3);
	}


	/**
	 * Draws a uniform random index, so an empty array throws.
	 */
	private int pickRandom(int[] array) {
		return array[new Random().nextInt(array.length)];
	}


	@Override
	public String toString() {
		return "DrawingPoint [groupId=" + groupId +
				", x=" + x +
				", y=" + y +
				", shapeType=" + shapeType.name +
				", shapeResourceId=" + shapeResourceId +
				", colors=" + Arrays.toString(colors) +
				", style=" + style +
				"]";
	}


}
