/*
 * Builds, when the class is first loaded, a fixed catalog of bokeh shapes in five size groups,
 * plus tint color tables and light-leak drawable tables that other code reads directly. One static
 * block per size group constructs 21 Shape objects. Each pairs a numeric id from 0 to 20, a label,
 * a button drawable and an array of drawable resource ids. The mixed group concatenates the
 * medium, small and tiny drawables of each shape. Once all blocks have run, per-size arrays
 * collect the shapes in one display order, and allShapeSets stacks those arrays in the same order
 * as the sizes table. Everything is public mutable static state with no methods, and correctness
 * rests on Java running static initializers and field initializers strictly in source order.
 */
package com.privavio.realbokeh;

import com.privavio.realbokeh.model.Shape;
import com.privavio.realbokeh.model.ShapeType;

/**
 * Holds only static tables and is used through its public fields. The implicit constructor is
 * never needed, because nothing here depends on an instance.
 */
public class BokehShapes
{
	/**
	 * Size groups by slot: 0 Large, 1 Medium, 2 Small, 3 Tiny, 4 Mixed. Slot i names the group
	 * whose shapes sit in allShapeSets[i], so sizes[3] ("Tiny") goes with tinyShapeSet. The field
	 * initializer creates the five-slot array before the static block fills it, so every slot is
	 * null until that block runs.
	 */
	public static ShapeType sizes[] = new ShapeType[5];

	/**
	 * Public and not final, so any code can change this value for the whole process. Nothing in
	 * this class reads it.
	 */
	public static float defaultIntensity = 0.5f;

	static {
		// The first constructor argument equals the slot number in every entry, so looking up by
		// slot or by that value gives the same result. The float argument is 1.0f for all five
		// groups. Adding a sixth group would mean growing the array length of 5 and adding a
		// matching row to allShapeSets in the same position.
		sizes[0] = new ShapeType(0, "Large", 1.0f);
		sizes[1] = new ShapeType(1, "Medium", 1.0f);
		sizes[2] = new ShapeType(2, "Small", 1.0f);
		sizes[3] = new ShapeType(3, "Tiny", 1.0f);
		sizes[4] = new ShapeType(4, "Mixed", 1.0f);
	}
	
	// LARGE
	public static Shape largeCircle1;
	/**
	 * Like largeCircle1 above, these fields start as null and get their objects only when the
	 * static block below runs. The set arrays further down capture whatever these fields hold at
	 * that moment.
	 */
	public static Shape largeCircle2;
	public static Shape largeHeart1;
	public static Shape largeHeart2;
	public static Shape largePolygon1;
	public static Shape largePolygon2;
	public static Shape largeStar1;
	public static Shape largeStar2;
	public static Shape largeFoot;
	public static Shape largePlane;
	public static Shape largeUmbrella;
	public static Shape largeButterfly;
	public static Shape largeTree;
	public static Shape largeSnow;
	public static Shape largeFlower1;
	public static Shape largeFlower2;
	public static Shape largeLeaf1;
	public static Shape largeLeaf2;
	public static Shape largeGlitter;
	public static Shape largePolygon3;
	public static Shape largeHeart3;

	static {
		// Id 0 lists eight drawables, but shape_circle_6 and shape_circle_7 appear three times
		// each. If entries are picked by a uniform random index, each of those two comes up with
		// chance 3/8, and circle_1 and circle_4 with 1/8 each. Removing a duplicate changes that
		// weighting.
		largeCircle1 = new Shape(0, "Circle", R.drawable.shape_btn_circle_2, new int[]{
				R.drawable.shape_circle_1, R.drawable.shape_circle_4, R.drawable.shape_circle_6,
				R.drawable.shape_circle_7,
				R.drawable.shape_circle_6, R.drawable.shape_circle_7,
				R.drawable.shape_circle_6, R.drawable.shape_circle_7
		});

		// Ids 0 and 1 share the label "Circle", so labels are not unique and only the first
		// argument tells the two shapes apart. Id 0 uses the btn_circle_2 button and id 1 uses
		// btn_circle_1. The same crossed pairing is repeated in every size group.
		largeCircle2 = new Shape(1, "Circle", R.drawable.shape_btn_circle_1, new int[]{
				R.drawable.shape_circle_1, R.drawable.shape_circle_2, R.drawable.shape_circle_3,
				R.drawable.shape_circle_5
		});

		// Heart id 2 uses heart_1 through heart_7 (seven entries). Heart id 3 below continues with
		// heart_8 through heart_12, so the two heart shapes share no drawables.
		largeHeart1 = new Shape(2, "Heart", R.drawable.shape_btn_heart_1, new int[]{
				R.drawable.shape_heart_1, R.drawable.shape_heart_2, R.drawable.shape_heart_3,
				R.drawable.shape_heart_4, R.drawable.shape_heart_5, R.drawable.shape_heart_6,
				R.drawable.shape_heart_7
		});

		largeHeart2 = new Shape(3, "Heart", R.drawable.shape_btn_heart_2,
				new int[]{
						R.drawable.shape_heart_8, R.drawable.shape_heart_9,
						R.drawable.shape_heart_10, R.drawable.shape_heart_11,
						R.drawable.shape_heart_12
				});

		// The polygon ids do not line up with the numbers in the resource names. Id 4 pairs poly1
		// drawables with btn_poly_3, id 5 pairs poly3 with btn_poly_1, and id 16 pairs poly2 with
		// btn_poly_2. Edit these by id, not by name suffix.
		largePolygon1 = new Shape(4, "Polygon", R.drawable.shape_btn_poly_3,
				new int[]{R.drawable.shape_poly1_1, R.drawable.shape_poly1_2});
		largePolygon2 = new Shape(5, "Polygon", R.drawable.shape_btn_poly_1,
				new int[]{R.drawable.shape_poly3_1, R.drawable.shape_poly3_2});
		// The comma after the last element is legal in a Java array initializer and adds no
		// element, so this array has five entries. The same holds for the foot, plane and tree
		// arrays with trailing commas.
		largeStar1 = new Shape(6, "Star", R.drawable.shape_btn_star_2, new int[]{
				R.drawable.shape_star1_1, R.drawable.shape_star1_2, R.drawable.shape_star1_3,
				R.drawable.shape_star1_4, R.drawable.shape_star1_5,
		});
		// Star id 7 has eight distinct drawables, star2_1 through star2_8. Star id 6 above has
		// five, so the two star shapes differ in both artwork and count.
		largeStar2 = new Shape(7, "Star", R.drawable.shape_btn_star_1, new int[]{
				R.drawable.shape_star2_1, R.drawable.shape_star2_2, R.drawable.shape_star2_3,
				R.drawable.shape_star2_4, R.drawable.shape_star2_5, R.drawable.shape_star2_6,
				R.drawable.shape_star2_7, R.drawable.shape_star2_8
		});
		largeFoot = new Shape(8, "Foot", R.drawable.shape_btn_foot, new int[]{
				R.drawable.shape_foot_1, R.drawable.shape_foot_2, R.drawable.shape_foot_3,
				R.drawable.shape_foot_4,
		});
		largePlane = new Shape(9, "Plane", R.drawable.shape_btn_plane, new int[]{
				R.drawable.shape_plane_1, R.drawable.shape_plane_2, R.drawable.shape_plane_3,
				R.drawable.shape_plane_4, R.drawable.shape_plane_5,
		});
		// Umbrella id 10 has six entries and butterfly id 11 below has five. Every size group
		// keeps these same counts, which the mixed group relies on when it triples them.
		largeUmbrella = new Shape(10, "Umbrella", R.drawable.shape_btn_umbrella, new int[]{
				R.drawable.shape_umbrella_1,
				R.drawable.shape_umbrella_2, R.drawable.shape_umbrella_3, R.drawable.shape_umbrella_4,
				R.drawable.shape_umbrella_5,
				R.drawable.shape_umbrella_6
		});
		largeButterfly = new Shape(11, "Butterfly", R.drawable.shape_btn_butter,
				new int[]{R.drawable.shape_butterfly_1,
						R.drawable.shape_butterfly_2, R.drawable.shape_butterfly_3,
						R.drawable.shape_butterfly_4,
						R.drawable.shape_butterfly_5
				});
		largeTree = new Shape(12, "Tree", R.drawable.shape_btn_tree, new int[]{
				R.drawable.shape_tree_1, R.drawable.shape_tree_2, R.drawable.shape_tree_3,
				R.drawable.shape_tree_4,
		});

		// Ids keep counting in assignment order through this block: snow 13, flower 14, leaf 15.
		// The field declarations above list the fields in a different order, and that order has no
		// effect on the ids.
		largeSnow = new Shape(13, "Snow", R.drawable.shape_btn_snow, new int[]{
				R.drawable.shape_snow_1, R.drawable.shape_snow_2, R.drawable.shape_snow_3,
				R.drawable.shape_snow_4,
		});

		largeFlower1 = new Shape(14, "Flower", R.drawable.shape_btn_flower, new int[]{
				R.drawable.shape_flower_1, R.drawable.shape_flower_2, R.drawable.shape_flower_3,
				R.drawable.shape_flower_4,
				R.drawable.shape_flower_5,
				R.drawable.shape_flower_6, R.drawable.shape_flower_7
		});

		largeLeaf1 = new Shape(15, "Leaf", R.drawable.shape_btn_leaf, new int[]{
				R.drawable.shape_leaf1_1, R.drawable.shape_leaf1_2, R.drawable.shape_leaf1_3,
				R.drawable.shape_leaf1_5,
				R.drawable.shape_leaf1_6
		});
		// Polygon id 16 is assigned between leaf id 15 and flower id 17, although its field is
		// declared near the end of the list. Ids follow the order of these assignments, not the
		// order of the declarations.
		largePolygon3 = new Shape(16, "Polygon", R.drawable.shape_btn_poly_2,
				new int[]{R.drawable.shape_poly2_1, R.drawable.shape_poly2_2});
		largeFlower2 = new Shape(17, "Flower", R.drawable.shape_btn_flower_2, new int[]{
				R.drawable.shape_flower2_1, R.drawable.shape_flower2_2, R.drawable.shape_flower2_3,
				R.drawable.shape_flower2_4,
				R.drawable.shape_flower2_5
		});
		largeLeaf2 = new Shape(18, "Leaf", R.drawable.shape_btn_leaf_2, new int[]{
				R.drawable.shape_leaf2_1,
				R.drawable.shape_leaf2_2, R.drawable.shape_leaf2_3, R.drawable.shape_leaf2_4
		});
		// Glitter id 19 lists three drawables. Every size group keeps this count, so the mixed
		// glitter array holds nine.
		largeGlitter = new Shape(19, "Glitter", R.drawable.shape_btn_glitter, new int[]{
				R.drawable.shape_glitter_1,
				R.drawable.shape_glitter_3,
				R.drawable.shape_glitter_5
		});
		// Id 20 is the highest id and is assigned last. It lists heart3_1 four times and heart3_5
		// once, so under uniform index selection heart3_1 is drawn four times out of five.
		largeHeart3 = new Shape(20, "Heart", R.drawable.shape_btn_heart_3, new int[]{
				R.drawable.shape_heart3_1, R.drawable.shape_heart3_1,
				R.drawable.shape_heart3_1, R.drawable.shape_heart3_1,
				R.drawable.shape_heart3_5
		});
	}

	// MEDIUM
	public static Shape mediumCircle1;
	/**
	 * The medium fields follow the same rule as the large ones: they stay null until the medium
	 * static block assigns them, and mediumShapeSet copies their references after that block.
	 */
	public  static Shape mediumCircle2;
	public  static Shape mediumHeart1;
	public  static Shape mediumHeart2;
	public  static Shape mediumPolygon1;
	public   static Shape mediumPolygon2;
	public   static Shape mediumStar1;
	public   static Shape mediumStar2;
	public  static Shape mediumFoot;
	public  static Shape mediumPlane;
	public  static Shape mediumUmbrella;
	public  static Shape mediumButterfly;
	public  static Shape mediumTree;
	public static Shape mediumSnow;
	public  static Shape mediumFlower1;
	public  static Shape mediumFlower2;
	public  static Shape mediumLeaf1;
	public  static Shape mediumLeaf2;
	public  static Shape mediumGlitter;
	public static Shape mediumPolygon3;
	public static Shape mediumHeart3;

	static {
		// The medium block repeats the large block entry for entry: the same ids, labels, button
		// drawables, list lengths and duplicate patterns, with each drawable switched to its
		// _medium variant. Keeping the groups parallel lets code that switches size groups find
		// the same kind of shape at the same position.
		mediumCircle1 = new Shape(0, "Circle", R.drawable.shape_btn_circle_2, new int[]{
				R.drawable.shape_circle_1_medium, R.drawable.shape_circle_4_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium
		});

		mediumCircle2 = new Shape(1, "Circle", R.drawable.shape_btn_circle_1, new int[]{
				R.drawable.shape_circle_1_medium, R.drawable.shape_circle_2_medium,
				R.drawable.shape_circle_3_medium, R.drawable.shape_circle_5_medium
		});

		mediumHeart1 = new Shape(2, "Heart", R.drawable.shape_btn_heart_1, new int[]{
				R.drawable.shape_heart_1_medium, R.drawable.shape_heart_2_medium,
				R.drawable.shape_heart_3_medium,
				R.drawable.shape_heart_4_medium, R.drawable.shape_heart_5_medium,
				R.drawable.shape_heart_6_medium,
				R.drawable.shape_heart_7_medium
		});

		// Like large id 3, this array uses heart_8 through heart_12 and shares nothing with medium
		// id 2.
		mediumHeart2 = new Shape(3, "Heart", R.drawable.shape_btn_heart_2,
				new int[]{
						R.drawable.shape_heart_8_medium, R.drawable.shape_heart_9_medium,
						R.drawable.shape_heart_10_medium, R.drawable.shape_heart_11_medium,
						R.drawable.shape_heart_12_medium
				});

		mediumPolygon1 = new Shape(4, "Polygon", R.drawable.shape_btn_poly_3,
				new int[]{R.drawable.shape_poly1_1_medium, R.drawable.shape_poly1_2_medium});
		mediumPolygon2 = new Shape(5, "Polygon", R.drawable.shape_btn_poly_1,
				new int[]{R.drawable.shape_poly3_1_medium, R.drawable.shape_poly3_2_medium});
		mediumStar1 = new Shape(6, "Star", R.drawable.shape_btn_star_2, new int[]{
				R.drawable.shape_star1_1_medium, R.drawable.shape_star1_2_medium, R.drawable.shape_star1_3_medium,
				R.drawable.shape_star1_4_medium, R.drawable.shape_star1_5_medium,
		});
		mediumStar2 = new Shape(7, "Star", R.drawable.shape_btn_star_1, new int[]{
				R.drawable.shape_star2_1_medium, R.drawable.shape_star2_2_medium, R.drawable.shape_star2_3_medium,
				R.drawable.shape_star2_4_medium, R.drawable.shape_star2_5_medium, R.drawable.shape_star2_6_medium,
				R.drawable.shape_star2_7_medium, R.drawable.shape_star2_8_medium
		});
		mediumFoot = new Shape(8, "Foot", R.drawable.shape_btn_foot, new int[]{
				R.drawable.shape_foot_1_medium, R.drawable.shape_foot_2_medium, R.drawable.shape_foot_3_medium,
				R.drawable.shape_foot_4_medium,
		});
		mediumPlane = new Shape(9, "Plane", R.drawable.shape_btn_plane, new int[]{
				R.drawable.shape_plane_1_medium, R.drawable.shape_plane_2_medium, R.drawable.shape_plane_3_medium,
				R.drawable.shape_plane_4_medium, R.drawable.shape_plane_5_medium,
		});
		// The six umbrella and five butterfly entries match the large group's counts. Only the
		// _medium suffix differs.
		mediumUmbrella = new Shape(10, "Umbrella", R.drawable.shape_btn_umbrella,
				new int[]{
						R.drawable.shape_umbrella_1_medium,
						R.drawable.shape_umbrella_2_medium, R.drawable.shape_umbrella_3_medium, R.drawable.shape_umbrella_4_medium,
						R.drawable.shape_umbrella_5_medium,
						R.drawable.shape_umbrella_6_medium
				});
		mediumButterfly = new Shape(11, "Butterfly", R.drawable.shape_btn_butter,
				new int[]{
						R.drawable.shape_butterfly_1_medium,
						R.drawable.shape_butterfly_2_medium, R.drawable.shape_butterfly_3_medium,
						R.drawable.shape_butterfly_4_medium,
						R.drawable.shape_butterfly_5_medium
				});
		mediumTree = new Shape(12, "Tree", R.drawable.shape_btn_tree,
				new int[]{
						R.drawable.shape_tree_1_medium,
						R.drawable.shape_tree_2_medium, R.drawable.shape_tree_3_medium, R.drawable.shape_tree_4_medium,
				});

		mediumSnow = new Shape(13, "Snow", R.drawable.shape_btn_snow, new int[]{
				R.drawable.shape_snow_1_medium, R.drawable.shape_snow_2_medium, R.drawable.shape_snow_3_medium,
				R.drawable.shape_snow_4_medium,
		});

		mediumFlower1 = new Shape(14, "Flower", R.drawable.shape_btn_flower, new int[]{
				R.drawable.shape_flower_1_medium, R.drawable.shape_flower_2_medium, R.drawable.shape_flower_3_medium,
				R.drawable.shape_flower_4_medium,
				R.drawable.shape_flower_5_medium,
				R.drawable.shape_flower_6_medium, R.drawable.shape_flower_7_medium
		});

		mediumLeaf1 = new Shape(15, "Leaf", R.drawable.shape_btn_leaf, new int[]{
				R.drawable.shape_leaf1_1_medium, R.drawable.shape_leaf1_2_medium, R.drawable.shape_leaf1_3_medium,
				R.drawable.shape_leaf1_5_medium,
				R.drawable.shape_leaf1_6_medium
		});
		mediumPolygon3 = new Shape(16, "Polygon", R.drawable.shape_btn_poly_2,
				new int[]{R.drawable.shape_poly2_1_medium, R.drawable.shape_poly2_2_medium});
		mediumFlower2 = new Shape(17, "Flower", R.drawable.shape_btn_flower_2, new int[]{
				R.drawable.shape_flower2_1_medium, R.drawable.shape_flower2_2_medium, R.drawable.shape_flower2_3_medium,
				R.drawable.shape_flower2_4_medium,
				R.drawable.shape_flower2_5_medium
		});
		mediumLeaf2 = new Shape(18, "Leaf", R.drawable.shape_btn_leaf_2, new int[]{
				R.drawable.shape_leaf2_1_medium,
				R.drawable.shape_leaf2_2_medium, R.drawable.shape_leaf2_3_medium, R.drawable.shape_leaf2_4_medium
		});
		mediumGlitter = new Shape(19, "Glitter", R.drawable.shape_btn_glitter, new int[]{
				R.drawable.shape_glitter_1_medium,
				R.drawable.shape_glitter_3_medium,
				R.drawable.shape_glitter_5_medium
		});
		// The four-to-one repetition of heart3_1 over heart3_5 is kept here too, so weighting
		// stays the same when the user changes size.
		mediumHeart3 = new Shape(20, "Heart", R.drawable.shape_btn_heart_3, new int[]{
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_5_medium
		});

	}

	// SMALL
	public  static Shape smallCircle1;
	/**
	 * The small fields are filled by the next static block. They hold null if read before this
	 * class's initialization finishes.
	 */
	public  static Shape smallCircle2;
	public  static Shape smallHeart1;
	public static Shape smallHeart2;
	public static Shape smallPolygon1;
	public  static Shape smallPolygon2;
	public static Shape smallStar1;
	public  static Shape smallStar2;
	public static Shape smallFoot;
	public  static Shape smallPlane;
	public  static Shape smallUmbrella;
	public  static Shape smallButterfly;
	public  static Shape smallTree;
	public  static Shape smallSnow;
	public static Shape smallFlower1;
	public  static Shape smallFlower2;
	public  static Shape smallLeaf1;
	public  static Shape smallLeaf2;
	public  static Shape smallGlitter;
	public static Shape smallPolygon3;
	public static Shape smallHeart3;

	static {
		// The small block mirrors the large and medium blocks slot for slot, with _small
		// drawables. The eight-entry circle list again triples circle_6 and circle_7.
		smallCircle1 = new Shape(0, "Circle", R.drawable.shape_btn_circle_2, new int[]{
				R.drawable.shape_circle_1_small, R.drawable.shape_circle_4_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small
		});

		smallCircle2 = new Shape(1, "Circle", R.drawable.shape_btn_circle_1, new int[]{
				R.drawable.shape_circle_1_small, R.drawable.shape_circle_2_small, R.drawable.shape_circle_3_small,
				R.drawable.shape_circle_5_small
		});

		smallHeart1 = new Shape(2, "Heart", R.drawable.shape_btn_heart_1, new int[]{
				R.drawable.shape_heart_1_small, R.drawable.shape_heart_2_small, R.drawable.shape_heart_3_small,
				R.drawable.shape_heart_4_small, R.drawable.shape_heart_5_small, R.drawable.shape_heart_6_small,
				R.drawable.shape_heart_7_small
		});

		smallHeart2 = new Shape(3, "Heart", R.drawable.shape_btn_heart_2,
				new int[]{
						R.drawable.shape_heart_8_small, R.drawable.shape_heart_9_small, R.drawable.shape_heart_10_small,
						R.drawable.shape_heart_11_small, R.drawable.shape_heart_12_small
				});

		smallPolygon1 = new Shape(4, "Polygon", R.drawable.shape_btn_poly_3,
				new int[]{R.drawable.shape_poly1_1_small, R.drawable.shape_poly1_2_small});
		smallPolygon2 = new Shape(5, "Polygon", R.drawable.shape_btn_poly_1,
				new int[]{R.drawable.shape_poly3_1_small, R.drawable.shape_poly3_2_small});
		// Star id 6 has five entries and no trailing comma here. That makes no difference, because
		// the length matches the other groups.
		smallStar1 = new Shape(6, "Star", R.drawable.shape_btn_star_2, new int[]{
				R.drawable.shape_star1_1_small, R.drawable.shape_star1_2_small, R.drawable.shape_star1_3_small,
				R.drawable.shape_star1_4_small, R.drawable.shape_star1_5_small
		});
		smallStar2 = new Shape(7, "Star", R.drawable.shape_btn_star_1, new int[]{
				R.drawable.shape_star2_1_small, R.drawable.shape_star2_2_small, R.drawable.shape_star2_3_small,
				R.drawable.shape_star2_4_small, R.drawable.shape_star2_5_small, R.drawable.shape_star2_6_small,
				R.drawable.shape_star2_7_small, R.drawable.shape_star2_8_small
		});
		smallFoot = new Shape(8, "Foot", R.drawable.shape_btn_foot, new int[]{
				R.drawable.shape_foot_1_small, R.drawable.shape_foot_2_small, R.drawable.shape_foot_3_small,
				R.drawable.shape_foot_4_small
		});
		smallPlane = new Shape(9, "Plane", R.drawable.shape_btn_plane, new int[]{
				R.drawable.shape_plane_1_small, R.drawable.shape_plane_2_small, R.drawable.shape_plane_3_small,
				R.drawable.shape_plane_4_small, R.drawable.shape_plane_5_small,
		});
		smallUmbrella = new Shape(10, "Umbrella", R.drawable.shape_btn_umbrella,
				new int[]{
						R.drawable.shape_umbrella_1_small,
						R.drawable.shape_umbrella_2_small, R.drawable.shape_umbrella_3_small,
						R.drawable.shape_umbrella_4_small,
						R.drawable.shape_umbrella_5_small,
						R.drawable.shape_umbrella_6_small
				});
		smallButterfly = new Shape(11, "Butterfly", R.drawable.shape_btn_butter,
				new int[]{
						R.drawable.shape_butterfly_1_small,
						R.drawable.shape_butterfly_2_small, R.drawable.shape_butterfly_3_small,
						R.drawable.shape_butterfly_4_small,
						R.drawable.shape_butterfly_5_small
				});
		smallTree = new Shape(12, "Tree", R.drawable.shape_btn_tree,
				new int[]{
						R.drawable.shape_tree_1_small,
						R.drawable.shape_tree_2_small, R.drawable.shape_tree_3_small, R.drawable.shape_tree_4_small
				});

		smallSnow = new Shape(13, "Snow", R.drawable.shape_btn_snow, new int[]{
				R.drawable.shape_snow_1_small, R.drawable.shape_snow_2_small, R.drawable.shape_snow_3_small,
				R.drawable.shape_snow_4_small
		});

		smallFlower1 = new Shape(14, "Flower", R.drawable.shape_btn_flower, new int[]{
				R.drawable.shape_flower_1_small, R.drawable.shape_flower_2_small, R.drawable.shape_flower_3_small,
				R.drawable.shape_flower_4_small,
				R.drawable.shape_flower_5_small,
				R.drawable.shape_flower_6_small, R.drawable.shape_flower_7_small
		});

		smallLeaf1 = new Shape(15, "Leaf", R.drawable.shape_btn_leaf, new int[]{
				R.drawable.shape_leaf1_1_small, R.drawable.shape_leaf1_2_small, R.drawable.shape_leaf1_3_small,
				R.drawable.shape_leaf1_5_small,
				R.drawable.shape_leaf1_6_small
		});
		smallPolygon3 = new Shape(16, "Polygon", R.drawable.shape_btn_poly_2,
				new int[]{R.drawable.shape_poly2_1_small, R.drawable.shape_poly2_2_small});
		smallFlower2 = new Shape(17, "Flower", R.drawable.shape_btn_flower_2, new int[]{
				R.drawable.shape_flower2_1_small, R.drawable.shape_flower2_2_small, R.drawable.shape_flower2_3_small,
				R.drawable.shape_flower2_4_small,
				R.drawable.shape_flower2_5_small
		});
		smallLeaf2 = new Shape(18, "Leaf", R.drawable.shape_btn_leaf_2, new int[]{
				R.drawable.shape_leaf2_1_small,
				R.drawable.shape_leaf2_2_small, R.drawable.shape_leaf2_3_small, R.drawable.shape_leaf2_4_small
		});
		smallGlitter = new Shape(19, "Glitter", R.drawable.shape_btn_glitter, new int[]{
				R.drawable.shape_glitter_1_small,
				R.drawable.shape_glitter_3_small,
				R.drawable.shape_glitter_5_small
		});
		// Small heart id 20 keeps the same five-entry pattern, four heart3_1 and one heart3_5, as
		// every other group.
		smallHeart3 = new Shape(20, "Heart", R.drawable.shape_btn_heart_3, new int[]{
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_5_small
		});


	}

	// TINY
	public static Shape tinyCircle1;
	/**
	 * The tiny fields are assigned by the next block and copied into tinyShapeSet once it has run.
	 */
	public static Shape tinyCircle2;
	public  static Shape tinyHeart1;
	public static Shape tinyHeart2;
	public  static Shape tinyPolygon1;
	public  static Shape tinyPolygon2;
	public static Shape tinyStar1;
	public  static Shape tinyStar2;
	public  static Shape tinyFoot;
	public static Shape tinyPlane;
	public  static Shape tinyUmbrella;
	public  static Shape tinyButterfly;
	public  static Shape tinyTree;
	public static Shape tinySnow;
	public  static Shape tinyFlower1;
	public  static Shape tinyFlower2;
	public  static Shape tinyLeaf1;
	public  static Shape tinyLeaf2;
	public  static Shape tinyGlitter;
	public static Shape tinyPolygon3;
	public static Shape tinyHeart3;

	static {
		// The tiny block mirrors the other single-size blocks with _tiny drawables, so ids,
		// labels, buttons and list lengths match medium and small exactly.
		tinyCircle1 = new Shape(0, "Circle", R.drawable.shape_btn_circle_2, new int[]{
				R.drawable.shape_circle_1_tiny, R.drawable.shape_circle_4_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny
		});

		tinyCircle2 = new Shape(1, "Circle", R.drawable.shape_btn_circle_1, new int[]{
				R.drawable.shape_circle_1_tiny, R.drawable.shape_circle_2_tiny, R.drawable.shape_circle_3_tiny,
				R.drawable.shape_circle_5_tiny
		});

		tinyHeart1 = new Shape(2, "Heart", R.drawable.shape_btn_heart_1, new int[]{
				R.drawable.shape_heart_1_tiny, R.drawable.shape_heart_2_tiny, R.drawable.shape_heart_3_tiny,
				R.drawable.shape_heart_4_tiny, R.drawable.shape_heart_5_tiny, R.drawable.shape_heart_6_tiny,
				R.drawable.shape_heart_7_tiny
		});

		tinyHeart2 = new Shape(3, "Heart", R.drawable.shape_btn_heart_2,
				new int[]{
						R.drawable.shape_heart_8_tiny, R.drawable.shape_heart_9_tiny, R.drawable.shape_heart_10_tiny,
						R.drawable.shape_heart_11_tiny, R.drawable.shape_heart_12_tiny
				});

		tinyPolygon1 = new Shape(4, "Polygon", R.drawable.shape_btn_poly_3,
				new int[]{R.drawable.shape_poly1_1_tiny, R.drawable.shape_poly1_2_tiny});
		tinyPolygon2 = new Shape(5, "Polygon", R.drawable.shape_btn_poly_1,
				new int[]{R.drawable.shape_poly3_1_tiny, R.drawable.shape_poly3_2_tiny});
		tinyStar1 = new Shape(6, "Star", R.drawable.shape_btn_star_2, new int[]{
				R.drawable.shape_star1_1_tiny, R.drawable.shape_star1_2_tiny, R.drawable.shape_star1_3_tiny,
				R.drawable.shape_star1_4_tiny, R.drawable.shape_star1_5_tiny
		});
		tinyStar2 = new Shape(7, "Star", R.drawable.shape_btn_star_1, new int[]{
				R.drawable.shape_star2_1_tiny, R.drawable.shape_star2_2_tiny, R.drawable.shape_star2_3_tiny,
				R.drawable.shape_star2_4_tiny, R.drawable.shape_star2_5_tiny, R.drawable.shape_star2_6_tiny,
				R.drawable.shape_star2_7_tiny, R.drawable.shape_star2_8_tiny
		});
		tinyFoot = new Shape(8, "Foot", R.drawable.shape_btn_foot, new int[]{
				R.drawable.shape_foot_1_tiny, R.drawable.shape_foot_2_tiny, R.drawable.shape_foot_3_tiny,
				R.drawable.shape_foot_4_tiny
		});
		tinyPlane = new Shape(9, "Plane", R.drawable.shape_btn_plane, new int[]{
				R.drawable.shape_plane_1_tiny, R.drawable.shape_plane_2_tiny, R.drawable.shape_plane_3_tiny,
				R.drawable.shape_plane_4_tiny, R.drawable.shape_plane_5_tiny,
		});
		tinyUmbrella = new Shape(10, "Umbrella", R.drawable.shape_btn_umbrella,
				new int[]{
						R.drawable.shape_umbrella_1_tiny,
						R.drawable.shape_umbrella_2_tiny, R.drawable.shape_umbrella_3_tiny,
						R.drawable.shape_umbrella_4_tiny,
						R.drawable.shape_umbrella_5_tiny,
						R.drawable.shape_umbrella_6_tiny
				});
		tinyButterfly = new Shape(11, "Butterfly", R.drawable.shape_btn_butter,
				new int[]{
						R.drawable.shape_butterfly_1_tiny,
						R.drawable.shape_butterfly_2_tiny, R.drawable.shape_butterfly_3_tiny,
						R.drawable.shape_butterfly_4_tiny,
						R.drawable.shape_butterfly_5_tiny
				});
		tinyTree = new Shape(12, "Tree", R.drawable.shape_btn_tree,
				new int[]{
						R.drawable.shape_tree_1_tiny,
						R.drawable.shape_tree_2_tiny, R.drawable.shape_tree_3_tiny, R.drawable.shape_tree_4_tiny
				});

		tinySnow = new Shape(13, "Snow", R.drawable.shape_btn_snow, new int[]{
				R.drawable.shape_snow_1_tiny, R.drawable.shape_snow_2_tiny, R.drawable.shape_snow_3_tiny,
				R.drawable.shape_snow_4_tiny
		});

		tinyFlower1 = new Shape(14, "Flower", R.drawable.shape_btn_flower, new int[]{
				R.drawable.shape_flower_1_tiny, R.drawable.shape_flower_2_tiny, R.drawable.shape_flower_3_tiny,
				R.drawable.shape_flower_4_tiny,
				R.drawable.shape_flower_5_tiny,
				R.drawable.shape_flower_6_tiny, R.drawable.shape_flower_7_tiny
		});

		tinyLeaf1 = new Shape(15, "Leaf", R.drawable.shape_btn_leaf, new int[]{
				R.drawable.shape_leaf1_1_tiny, R.drawable.shape_leaf1_2_tiny, R.drawable.shape_leaf1_3_tiny,
				R.drawable.shape_leaf1_5_tiny,
				R.drawable.shape_leaf1_6_tiny
		});
		tinyPolygon3 = new Shape(16, "Polygon", R.drawable.shape_btn_poly_2,
				new int[]{R.drawable.shape_poly2_1_tiny, R.drawable.shape_poly2_2_tiny});
		tinyFlower2 = new Shape(17, "Flower", R.drawable.shape_btn_flower_2, new int[]{
				R.drawable.shape_flower2_1_tiny, R.drawable.shape_flower2_2_tiny, R.drawable.shape_flower2_3_tiny,
				R.drawable.shape_flower2_4_tiny,
				R.drawable.shape_flower2_5_tiny
		});
		tinyLeaf2 = new Shape(18, "Leaf", R.drawable.shape_btn_leaf_2, new int[]{
				R.drawable.shape_leaf2_1_tiny,
				R.drawable.shape_leaf2_2_tiny, R.drawable.shape_leaf2_3_tiny, R.drawable.shape_leaf2_4_tiny
		});
		tinyGlitter = new Shape(19, "Glitter", R.drawable.shape_btn_glitter, new int[]{
				R.drawable.shape_glitter_1_tiny,
				R.drawable.shape_glitter_3_tiny,
				R.drawable.shape_glitter_5_tiny
		});
		// Tiny heart id 20 closes the tiny group with the same 4:1 split of heart3_1 to heart3_5.
		tinyHeart3 = new Shape(20, "Heart", R.drawable.shape_btn_heart_3, new int[]{
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_5_tiny
		});
	}

	// MIXED
	public static Shape mixedCircle1;
	/**
	 * The mixed fields declare Leaf1 before Flower2, unlike the other groups. That has no effect,
	 * because values come from the block below and mixedShapeSet names each field explicitly.
	 */
	public static Shape mixedCircle2;
	public static Shape mixedHeart1;
	public static Shape mixedHeart2;
	public static Shape mixedPolygon1;
	public static Shape mixedPolygon2;
	public static Shape mixedStar1;
	public static Shape mixedStar2;
	public static Shape mixedFoot;
	public static Shape mixedPlane;
	public static Shape mixedUmbrella;
	public static Shape mixedButterfly;
	public static Shape mixedTree;
	public static Shape mixedSnow;
	public static Shape mixedFlower1;
	public static Shape mixedLeaf1;
	public static Shape mixedFlower2;
	public static Shape mixedLeaf2;
	public static Shape mixedGlitter;
	public static Shape mixedPolygon3;
	public static Shape mixedHeart3;

	static {
		// Each mixed array is the medium list, then the small list, then the tiny list, in that
		// order. No large drawables are included. Id 0 therefore has 24 entries (3 × 8), and
		// circle_6 alone appears nine times, three per size. These are new array objects holding
		// the same drawable ids as the single-size shapes.
		mixedCircle1 = new Shape(0, "Circle", R.drawable.shape_btn_circle_2, new int[]{
				R.drawable.shape_circle_1_medium, R.drawable.shape_circle_4_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium,
				R.drawable.shape_circle_6_medium, R.drawable.shape_circle_7_medium,

				R.drawable.shape_circle_1_small, R.drawable.shape_circle_4_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small,
				R.drawable.shape_circle_6_small, R.drawable.shape_circle_7_small,

				R.drawable.shape_circle_1_tiny, R.drawable.shape_circle_4_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny,
				R.drawable.shape_circle_6_tiny, R.drawable.shape_circle_7_tiny
		});

		// 12 entries, made of four medium, four small and four tiny. Positions 0–3 are medium, 4–7
		// small and 8–11 tiny.
		mixedCircle2 = new Shape(1, "Circle", R.drawable.shape_btn_circle_1, new int[]{
				R.drawable.shape_circle_1_medium, R.drawable.shape_circle_2_medium,
				R.drawable.shape_circle_3_medium, R.drawable.shape_circle_5_medium,

				R.drawable.shape_circle_1_small, R.drawable.shape_circle_2_small,
				R.drawable.shape_circle_3_small, R.drawable.shape_circle_5_small,

				R.drawable.shape_circle_1_tiny, R.drawable.shape_circle_2_tiny,
				R.drawable.shape_circle_3_tiny, R.drawable.shape_circle_5_tiny

		});

		// 21 entries, seven per size, in the same heart_1 to heart_7 order within each band.
		mixedHeart1 = new Shape(2, "Heart", R.drawable.shape_btn_heart_1, new int[]{
				R.drawable.shape_heart_1_medium, R.drawable.shape_heart_2_medium,
				R.drawable.shape_heart_3_medium,
				R.drawable.shape_heart_4_medium, R.drawable.shape_heart_5_medium,
				R.drawable.shape_heart_6_medium,
				R.drawable.shape_heart_7_medium,

				R.drawable.shape_heart_1_small, R.drawable.shape_heart_2_small,
				R.drawable.shape_heart_3_small,
				R.drawable.shape_heart_4_small, R.drawable.shape_heart_5_small,
				R.drawable.shape_heart_6_small,
				R.drawable.shape_heart_7_small,

				R.drawable.shape_heart_1_tiny, R.drawable.shape_heart_2_tiny,
				R.drawable.shape_heart_3_tiny,
				R.drawable.shape_heart_4_tiny, R.drawable.shape_heart_5_tiny,
				R.drawable.shape_heart_6_tiny,
				R.drawable.shape_heart_7_tiny
		});

		mixedHeart2 = new Shape(3, "Heart", R.drawable.shape_btn_heart_2,
				new int[]{
						R.drawable.shape_heart_8_medium, R.drawable.shape_heart_9_medium,
						R.drawable.shape_heart_10_medium, R.drawable.shape_heart_11_medium,
						R.drawable.shape_heart_12_medium,

						R.drawable.shape_heart_8_small, R.drawable.shape_heart_9_small,
						R.drawable.shape_heart_10_small, R.drawable.shape_heart_11_small,
						R.drawable.shape_heart_12_small,

						R.drawable.shape_heart_8_tiny, R.drawable.shape_heart_9_tiny,
						R.drawable.shape_heart_10_tiny, R.drawable.shape_heart_11_tiny,
						R.drawable.shape_heart_12_tiny
				});

		// Six entries, two per size: positions 0–1 medium, 2–3 small, 4–5 tiny. Polygon ids 5 and
		// 16 below follow the same layout.
		mixedPolygon1 = new Shape(4, "Polygon", R.drawable.shape_btn_poly_3,
				new int[]{R.drawable.shape_poly1_1_medium, R.drawable.shape_poly1_2_medium,
						R.drawable.shape_poly1_1_small, R.drawable.shape_poly1_2_small,
						R.drawable.shape_poly1_1_tiny, R.drawable.shape_poly1_2_tiny
				});
		// The comma after the last element adds nothing, so the count stays at six.
		mixedPolygon2 = new Shape(5, "Polygon", R.drawable.shape_btn_poly_1,
				new int[]{R.drawable.shape_poly3_1_medium, R.drawable.shape_poly3_2_medium,
						R.drawable.shape_poly3_1_small, R.drawable.shape_poly3_2_small,
						R.drawable.shape_poly3_1_tiny, R.drawable.shape_poly3_2_tiny,

				});
		mixedStar1 = new Shape(6, "Star", R.drawable.shape_btn_star_2, new int[]{
				R.drawable.shape_star1_1_medium, R.drawable.shape_star1_2_medium, R.drawable.shape_star1_3_medium,
				R.drawable.shape_star1_4_medium, R.drawable.shape_star1_5_medium,

				R.drawable.shape_star1_1_small, R.drawable.shape_star1_2_small,
				R.drawable.shape_star1_3_small,
				R.drawable.shape_star1_4_small, R.drawable.shape_star1_5_small,

				R.drawable.shape_star1_1_tiny, R.drawable.shape_star1_2_tiny,
				R.drawable.shape_star1_3_tiny,
				R.drawable.shape_star1_4_tiny, R.drawable.shape_star1_5_tiny

		});
		// 24 entries, eight star2 drawables for each of the three sizes.
		mixedStar2 = new Shape(7, "Star", R.drawable.shape_btn_star_1, new int[]{
				R.drawable.shape_star2_1_medium, R.drawable.shape_star2_2_medium,
				R.drawable.shape_star2_3_medium, R.drawable.shape_star2_4_medium,
				R.drawable.shape_star2_5_medium, R.drawable.shape_star2_6_medium,
				R.drawable.shape_star2_7_medium, R.drawable.shape_star2_8_medium,

				R.drawable.shape_star2_1_small, R.drawable.shape_star2_2_small,
				R.drawable.shape_star2_3_small, R.drawable.shape_star2_4_small,
				R.drawable.shape_star2_5_small, R.drawable.shape_star2_6_small,
				R.drawable.shape_star2_7_small, R.drawable.shape_star2_8_small,

				R.drawable.shape_star2_1_tiny, R.drawable.shape_star2_2_tiny,
				R.drawable.shape_star2_3_tiny, R.drawable.shape_star2_4_tiny,
				R.drawable.shape_star2_5_tiny, R.drawable.shape_star2_6_tiny,
				R.drawable.shape_star2_7_tiny, R.drawable.shape_star2_8_tiny

		});
		mixedFoot = new Shape(8, "Foot", R.drawable.shape_btn_foot, new int[]{
				R.drawable.shape_foot_1_medium, R.drawable.shape_foot_2_medium,
				R.drawable.shape_foot_3_medium,
				R.drawable.shape_foot_4_medium,

				R.drawable.shape_foot_1_small, R.drawable.shape_foot_2_small,
				R.drawable.shape_foot_3_small,
				R.drawable.shape_foot_4_small,

				R.drawable.shape_foot_1_tiny, R.drawable.shape_foot_2_tiny,
				R.drawable.shape_foot_3_tiny,
				R.drawable.shape_foot_4_tiny

		});
		// Plane has five per size, so 15 entries in all. The comma after the final tiny entry adds
		// nothing.
		mixedPlane = new Shape(9, "Plane", R.drawable.shape_btn_plane, new int[]{
				R.drawable.shape_plane_1_medium, R.drawable.shape_plane_2_medium,
				R.drawable.shape_plane_3_medium,
				R.drawable.shape_plane_4_medium, R.drawable.shape_plane_5_medium,

				R.drawable.shape_plane_1_small, R.drawable.shape_plane_2_small,
				R.drawable.shape_plane_3_small,
				R.drawable.shape_plane_4_small,
				R.drawable.shape_plane_5_small,

				R.drawable.shape_plane_1_tiny, R.drawable.shape_plane_2_tiny,
				R.drawable.shape_plane_3_tiny,
				R.drawable.shape_plane_4_tiny, R.drawable.shape_plane_5_tiny,
		});
		// 18 entries, six umbrella drawables for each of medium, small and tiny.
		mixedUmbrella = new Shape(10, "Umbrella", R.drawable.shape_btn_umbrella,
				new int[]{
						R.drawable.shape_umbrella_1_medium,
						R.drawable.shape_umbrella_2_medium, R.drawable.shape_umbrella_3_medium,
						R.drawable.shape_umbrella_4_medium,
						R.drawable.shape_umbrella_5_medium,
						R.drawable.shape_umbrella_6_medium,

						R.drawable.shape_umbrella_1_small,
						R.drawable.shape_umbrella_2_small, R.drawable.shape_umbrella_3_small,
						R.drawable.shape_umbrella_4_small,
						R.drawable.shape_umbrella_5_small,
						R.drawable.shape_umbrella_6_small,

						R.drawable.shape_umbrella_1_tiny,
						R.drawable.shape_umbrella_2_tiny, R.drawable.shape_umbrella_3_tiny,
						R.drawable.shape_umbrella_4_tiny,
						R.drawable.shape_umbrella_5_tiny,
						R.drawable.shape_umbrella_6_tiny
				});
		mixedButterfly = new Shape(11, "Butterfly", R.drawable.shape_btn_butter,
				new int[]{
						R.drawable.shape_butterfly_1_medium,
						R.drawable.shape_butterfly_2_medium, R.drawable.shape_butterfly_3_medium,
						R.drawable.shape_butterfly_4_medium,
						R.drawable.shape_butterfly_5_medium,

						R.drawable.shape_butterfly_1_small,
						R.drawable.shape_butterfly_2_small, R.drawable.shape_butterfly_3_small,
						R.drawable.shape_butterfly_4_small,
						R.drawable.shape_butterfly_5_small,

						R.drawable.shape_butterfly_1_tiny,
						R.drawable.shape_butterfly_2_tiny, R.drawable.shape_butterfly_3_tiny,
						R.drawable.shape_butterfly_4_tiny,
						R.drawable.shape_butterfly_5_tiny
				});
		// 12 entries for the tree, four per size band.
		mixedTree = new Shape(12, "Tree", R.drawable.shape_btn_tree,
				new int[]{
						R.drawable.shape_tree_1_medium,
						R.drawable.shape_tree_2_medium, R.drawable.shape_tree_3_medium,
						R.drawable.shape_tree_4_medium,

						R.drawable.shape_tree_1_small,
						R.drawable.shape_tree_2_small, R.drawable.shape_tree_3_small,
						R.drawable.shape_tree_4_small,

						R.drawable.shape_tree_1_tiny,
						R.drawable.shape_tree_2_tiny, R.drawable.shape_tree_3_tiny,
						R.drawable.shape_tree_4_tiny

				});

		mixedSnow = new Shape(13, "Snow", R.drawable.shape_btn_snow, new int[]{
				R.drawable.shape_snow_1_medium, R.drawable.shape_snow_2_medium,
				R.drawable.shape_snow_3_medium,
				R.drawable.shape_snow_4_medium,

				R.drawable.shape_snow_1_small,
				R.drawable.shape_snow_2_small, R.drawable.shape_snow_3_small,
				R.drawable.shape_snow_4_small,

				R.drawable.shape_snow_1_tiny,
				R.drawable.shape_snow_2_tiny, R.drawable.shape_snow_3_tiny,
				R.drawable.shape_snow_4_tiny
		});

		// 21 entries for flower id 14, seven per size.
		mixedFlower1 = new Shape(14, "Flower", R.drawable.shape_btn_flower, new int[]{
				R.drawable.shape_flower_1_medium, R.drawable.shape_flower_2_medium,
				R.drawable.shape_flower_3_medium,
				R.drawable.shape_flower_4_medium,
				R.drawable.shape_flower_5_medium,
				R.drawable.shape_flower_6_medium, R.drawable.shape_flower_7_medium,

				R.drawable.shape_flower_1_small,
				R.drawable.shape_flower_2_small, R.drawable.shape_flower_3_small,
				R.drawable.shape_flower_4_small,
				R.drawable.shape_flower_5_small,
				R.drawable.shape_flower_6_small, R.drawable.shape_flower_7_small,

				R.drawable.shape_flower_1_tiny,
				R.drawable.shape_flower_2_tiny, R.drawable.shape_flower_3_tiny,
				R.drawable.shape_flower_4_tiny,
				R.drawable.shape_flower_5_tiny,
				R.drawable.shape_flower_6_tiny, R.drawable.shape_flower_7_tiny
		});

		// 15 entries for leaf id 15, keeping the same five-drawable selection as the single-size
		// leaf1 arrays.
		mixedLeaf1 = new Shape(15, "Leaf", R.drawable.shape_btn_leaf, new int[]{
				R.drawable.shape_leaf1_1_medium, R.drawable.shape_leaf1_2_medium,
				R.drawable.shape_leaf1_3_medium, R.drawable.shape_leaf1_5_medium,
				R.drawable.shape_leaf1_6_medium,

				R.drawable.shape_leaf1_1_small, R.drawable.shape_leaf1_2_small,
				R.drawable.shape_leaf1_3_small, R.drawable.shape_leaf1_5_small,
				R.drawable.shape_leaf1_6_small,

				R.drawable.shape_leaf1_1_tiny, R.drawable.shape_leaf1_2_tiny,
				R.drawable.shape_leaf1_3_tiny, R.drawable.shape_leaf1_5_tiny,
				R.drawable.shape_leaf1_6_tiny

		});
		mixedPolygon3 = new Shape(16, "Polygon", R.drawable.shape_btn_poly_2,
				new int[]{R.drawable.shape_poly2_1_medium, R.drawable.shape_poly2_2_medium,
						R.drawable.shape_poly2_1_small, R.drawable.shape_poly2_2_small,
						R.drawable.shape_poly2_1_tiny, R.drawable.shape_poly2_2_tiny

				});
		mixedFlower2 = new Shape(17, "Flower", R.drawable.shape_btn_flower_2, new int[]{
				R.drawable.shape_flower2_1_medium, R.drawable.shape_flower2_2_medium,
				R.drawable.shape_flower2_3_medium,
				R.drawable.shape_flower2_4_medium,
				R.drawable.shape_flower2_5_medium,

				R.drawable.shape_flower2_1_small, R.drawable.shape_flower2_2_small,
				R.drawable.shape_flower2_3_small,
				R.drawable.shape_flower2_4_small,
				R.drawable.shape_flower2_5_small,

				R.drawable.shape_flower2_1_tiny, R.drawable.shape_flower2_2_tiny,
				R.drawable.shape_flower2_3_tiny,
				R.drawable.shape_flower2_4_tiny,
				R.drawable.shape_flower2_5_tiny

		});
		mixedLeaf2 = new Shape(18, "Leaf", R.drawable.shape_btn_leaf_2, new int[]{
				R.drawable.shape_leaf2_1_medium,
				R.drawable.shape_leaf2_2_medium, R.drawable.shape_leaf2_3_medium,
				R.drawable.shape_leaf2_4_medium,

				R.drawable.shape_leaf2_1_small,
				R.drawable.shape_leaf2_2_small, R.drawable.shape_leaf2_3_small,
				R.drawable.shape_leaf2_4_small,

				R.drawable.shape_leaf2_1_tiny,
				R.drawable.shape_leaf2_2_tiny, R.drawable.shape_leaf2_3_tiny,
				R.drawable.shape_leaf2_4_tiny

		});
		// Nine glitter entries, three per size.
		mixedGlitter = new Shape(19, "Glitter", R.drawable.shape_btn_glitter, new int[]{
				R.drawable.shape_glitter_1_medium,
				R.drawable.shape_glitter_3_medium,
				R.drawable.shape_glitter_5_medium,

				R.drawable.shape_glitter_1_small,
				R.drawable.shape_glitter_3_small,
				R.drawable.shape_glitter_5_small,

				R.drawable.shape_glitter_1_tiny,
				R.drawable.shape_glitter_3_tiny,
				R.drawable.shape_glitter_5_tiny

		});
		// Id 20 gets 15 entries. heart3_1 appears twelve times, four in each size band, and
		// heart3_5 three times, so the 4:1 weighting holds across sizes.
		mixedHeart3 = new Shape(20, "Heart", R.drawable.shape_btn_heart_3, new int[]{
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_1_medium,
				R.drawable.shape_heart3_5_medium,

				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_1_small,
				R.drawable.shape_heart3_5_small,

				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_1_tiny,
				R.drawable.shape_heart3_5_tiny
		});
    }
	
	/**
	 * This field is initialized after every static block because Java runs them in source order.
	 * Moved above the static blocks, all 21 slots would silently be null. The array holds the
	 * references captured then, so reassigning largeCircle1 later does not change it. Position
	 * does not equal the first constructor argument: position 4 holds heart id 20, and positions
	 * 5, 6 and 7 hold polygon ids 5, 16 and 4.
	 */
	public static Shape largeShapeSet[] = { largeCircle1, largeCircle2, largeHeart1, largeHeart2, largeHeart3,
		largePolygon2, largePolygon3, largePolygon1, largeStar1, largeStar2, largeFoot, largePlane, largeUmbrella,
		largeButterfly, largeTree, largeSnow, largeFlower1, largeFlower2, largeLeaf1, largeLeaf2, largeGlitter};
	
	/**
	 * Uses the exact order of largeShapeSet, so position p is the same kind of shape in all five
	 * sets. For example, position 7 is the id-4 polygon in every group, and position 20 is
	 * glitter.
	 */
	public static Shape mediumShapeSet[] = { mediumCircle1, mediumCircle2, mediumHeart1, mediumHeart2, mediumHeart3,
		mediumPolygon2, mediumPolygon3, mediumPolygon1, mediumStar1, mediumStar2, mediumFoot, mediumPlane, mediumUmbrella,
		mediumButterfly, mediumTree, mediumSnow, mediumFlower1, mediumFlower2, mediumLeaf1, mediumLeaf2, mediumGlitter};
	
	/**
	 * Same 21-slot order as the large and medium sets. Changing the order here alone would make a
	 * saved position point to a different shape after a size switch.
	 */
	public static Shape smallShapeSet[] = { smallCircle1, smallCircle2, smallHeart1, smallHeart2, smallHeart3,
		smallPolygon2, smallPolygon3, smallPolygon1, smallStar1, smallStar2, smallFoot, smallPlane, smallUmbrella,
		smallButterfly, smallTree, smallSnow, smallFlower1, smallFlower2, smallLeaf1, smallLeaf2, smallGlitter};
	
	/**
	 * The tiny set keeps the shared 21-slot order.
	 */
	public static Shape tinyShapeSet[] = { tinyCircle1, tinyCircle2, tinyHeart1, tinyHeart2, tinyHeart3,
		tinyPolygon2, tinyPolygon3, tinyPolygon1, tinyStar1, tinyStar2, tinyFoot, tinyPlane, tinyUmbrella,
		tinyButterfly, tinyTree, tinySnow, tinyFlower1, tinyFlower2, tinyLeaf1, tinyLeaf2, tinyGlitter};
	
	/**
	 * The mixed set keeps the shared order too, so a position chosen in any single-size set maps
	 * to the mixed version of the same shape.
	 */
	public static Shape mixedShapeSet[] = { mixedCircle1, mixedCircle2, mixedHeart1, mixedHeart2, mixedHeart3,
		mixedPolygon2, mixedPolygon3, mixedPolygon1, mixedStar1, mixedStar2, mixedFoot, mixedPlane, mixedUmbrella,
		mixedButterfly, mixedTree, mixedSnow, mixedFlower1, mixedFlower2, mixedLeaf1, mixedLeaf2, mixedGlitter};
	
	/**
	 * Rows follow the sizes table: allShapeSets[2][8] is smallStar1, in the group named by
	 * sizes[2]. The rows are the same array objects as the five sets, so a write into
	 * largeShapeSet shows through allShapeSets[0], and the reverse is also true. Declaring this
	 * field above the sets is rejected by the compiler as an illegal forward reference.
	 */
	public static Shape allShapeSets[][] = {largeShapeSet, mediumShapeSet, smallShapeSet, tinyShapeSet, mixedShapeSet};

	// TINTS
	public static int blueTints[] = {0xFF003AFD, 0xFF167EFF, 0xFF6DCFF6, 0xFF0BAEB5};
	/**
	 * Each tint array, like blueTints above, has exactly four entries. allTints reads indices 0 to
	 * 3 of each, so a shorter array would throw ArrayIndexOutOfBoundsException during class
	 * initialization, and a longer one would leave its extra entries out of allTints.
	 */
	public static int greenTints[] = {0xFF00FF0F, 0xFF7CC576, 0xFFA3D39C, 0xFF498877};
	public static int yellowTints[] = {0xFFFFEB00, 0xFFFFF568, 0xFFFFFBCB, 0xFFF6B432};
	public static int orangeTints[] = {0xFFF44B00, 0xFFFF9F00, 0xFFFDC689, 0xFFCD5437};
	public static int redTints[] = {0xFFFF0000, 0xFFF26C4F, 0xFFF69679, 0xFFCC585C};
	public static int violetTints[] = {0xFF92278F, 0xFFA864A8, 0xFFFF5099, 0xFFFFB8CB};
	/**
	 * Neutral is the seventh and last group, so its entries end each row of seven in allTints.
	 */
	public static int neutralTints[] = {0xFF754C24, 0xFFC69C6D, 0xFFFFFFFF, 0xFFACACAC};
	
	/**
	 * Holds 28 values interleaved by column: index 0 of blue, green, yellow, orange, red, violet
	 * and neutral, then index 1 of each, and so on. Group g's tint i is at 7*i + g, so allTints[8]
	 * is greenTints[1] and allTints[27] is neutralTints[3]. The ints are copied at initialization,
	 * so later writes to the group arrays do not reach this one.
	 */
	public static int allTints[] = {blueTints[0], greenTints[0], yellowTints[0], orangeTints[0], redTints[0], 
		violetTints[0], neutralTints[0],
		blueTints[1], greenTints[1], yellowTints[1], orangeTints[1], redTints[1],
		violetTints[1], neutralTints[1], blueTints[2], greenTints[2], yellowTints[2], orangeTints[2], redTints[2],
		violetTints[2], neutralTints[2],
		blueTints[3], greenTints[3], yellowTints[3], orangeTints[3], redTints[3],
		violetTints[3], neutralTints[3]};

	/**
	 * 24 thumbnails, lightleak0_thumb through lightleak23_thumb. Position i matches position i of
	 * lightLeaks, so both arrays must keep the same length and order.
	 */
	public static int lightLeakThumbs[] = { R.drawable.lightleak0_thumb, R.drawable.lightleak1_thumb, R.drawable.lightleak2_thumb, R.drawable.lightleak3_thumb,	R.drawable.lightleak4_thumb, R.drawable.lightleak5_thumb,
		R.drawable.lightleak6_thumb, R.drawable.lightleak7_thumb, R.drawable.lightleak8_thumb, R.drawable.lightleak9_thumb, R.drawable.lightleak10_thumb,
		R.drawable.lightleak11_thumb, R.drawable.lightleak12_thumb, R.drawable.lightleak13_thumb, R.drawable.lightleak14_thumb, R.drawable.lightleak15_thumb,
		R.drawable.lightleak16_thumb, R.drawable.lightleak17_thumb, R.drawable.lightleak18_thumb, R.drawable.lightleak19_thumb, R.drawable.lightleak20_thumb,
		R.drawable.lightleak21_thumb, R.drawable.lightleak22_thumb, R.drawable.lightleak23_thumb
	};

	/**
	 * Also 24 entries, aligned with lightLeakThumbs: i = 5 pairs lightleak5 with lightleak5_thumb.
	 * Entry 0 holds -1 instead of an R.drawable value, while entries 1–23 are drawable ids. Code
	 * that loads every entry as a resource would have to handle position 0 separately.
	 */
	public static int lightLeaks[] = { -1, R.drawable.lightleak1, R.drawable.lightleak2, R.drawable.lightleak3,
		R.drawable.lightleak4, R.drawable.lightleak5,
		R.drawable.lightleak6, R.drawable.lightleak7, R.drawable.lightleak8, R.drawable.lightleak9,
		R.drawable.lightleak10, R.drawable.lightleak11,
		R.drawable.lightleak12, R.drawable.lightleak13, R.drawable.lightleak14, R.drawable.lightleak15,
		R.drawable.lightleak16, R.drawable.lightleak17,
		R.drawable.lightleak18, R.drawable.lightleak19, R.drawable.lightleak20, R.drawable.lightleak21,
		R.drawable.lightleak22, R.drawable.lightleak23
	};
	
}
