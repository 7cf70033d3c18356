// Stand-in for the ad SDK's loader used without Play services (it loads nothing).
package ads.client;

public final class NoOpAdLoader {
}
