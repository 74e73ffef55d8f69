/*
 * Holds a shape category's id, name and weight, all set once by the constructor.
 */
package com.privavio.realbokeh.model;

public class ShapeType {


	public int id;
	public String name;
	public float weight;


	public ShapeType(int id, String name, float weight) {
		this.id = id;
		this.name = name;
		this.weight = weight;
	}


}
