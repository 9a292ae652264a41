// Stand-in for a Google Mobile Ads listener role app.ads.AdHelper takes on, asking no members.
package events;

public interface Listener {
}
