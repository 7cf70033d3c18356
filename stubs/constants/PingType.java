// Stand-in for the Facebook SDK's on-device event kinds sent with an attribution ping (constants.PingType).
package constants;

public enum PingType {
    DEFAULT
}
