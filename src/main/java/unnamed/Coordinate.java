package unnamed;

public class Coordinate extends Geometry {

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    protected Coordinate() {
        super(null);
    }

}
