// Stand-in for JourneyMap's Waypoint.
package journeymap.api.v2.common.waypoint;

/**
 * Holds only one text label and a colour, while JourneyMap's Waypoint keeps name, position and
 * dimensions as separate fields.
 */
public class Waypoint {
    private final String place;
    private int color;
    Waypoint(String place) { this.place = place; }
    public void setColor(int color) { this.color = color; }
    @Override
    public String toString() { return place + String.format(" #%06x", color); }
}
