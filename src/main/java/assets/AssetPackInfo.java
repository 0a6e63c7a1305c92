package assets;

/** Receives a checked state to apply (a two-state preference's switch). */
public interface AssetPackInfo {
    void setChecked(boolean checked);
}
