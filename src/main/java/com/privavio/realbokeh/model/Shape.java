/*
 * Describes a selectable shape: its id, name, the thumbnail used for the picker button, and the
 * list of image resources. DrawingPoint picks one of those image resources at random for each
 * mark.
 */
package com.privavio.realbokeh.model;

import java.util.Arrays;

public class Shape {


	public int id;
	public String name;
	public int[] imageResourceId;
	public int thumbResourceId;


	public Shape(int id, String name, int thumbResourceId, int[] imageResourceId) {
		this.id = id;
		this.name = name;
		this.thumbResourceId = thumbResourceId;
		this.imageResourceId = imageResourceId;
	}


	@Override
	public String toString() {
		return "Shape [id=" + id +
				", name=" + name +
				", thumbResourceId=" + thumbResourceId +
				", imageResourceId=" + Arrays.toString(imageResourceId) +
				"]";
	}


}
