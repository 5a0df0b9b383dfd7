package com.syvetro.stattabsplus;

/**
 * One stored value of a list (L1..L10): its row id, the list name and the value.
 */
public class Listitm {
	int id;
	String name;
	double value;

	public Listitm(int id, String name, double value) {
		this.id = id;
		this.name = name;
		this.value = value;
	}

	public int getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}
}
