/*
 * Plain record of one fix: coordinates as degrees times ten million, time in seconds, altitude,
 * bearing, speed.
 */
package ara.utils.map;

public class Position {
    public long Latitude;
    public long Longitude ;
    public long Time ;
    public long Altitude;
    public float Bearing;
    public long Speed;
}
