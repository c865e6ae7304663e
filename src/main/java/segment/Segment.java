/*
 * Plain holder for a position, a length, a keyframe flag and a capacity fixed at construction; the
 * no-argument form leaves all four zero or false.
 */
package segment;

public final class Segment {

	public int position;

	public int length;

	public boolean isKeyframe;

	public final int capacity;

	public Segment(int position, int length, int capacity, boolean isKeyframe) {
		this.position = position;
		this.length = length;
		this.isKeyframe = isKeyframe;
		this.capacity = capacity;
	}

	public Segment() {
		//初始化为0;
		this.capacity = 0;
	}
}
