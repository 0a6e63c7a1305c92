// Stand-in for the map Firebase Auth parses a JWT's JSON claims into (an androidx ArrayMap).
package jsonmap;

public class Fields extends androidx.collection.ArrayMap<String, Object> {
}
