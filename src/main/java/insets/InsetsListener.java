// Stands for androidx.core.view.OnApplyWindowInsetsListener under this package's name.
package insets;

public interface InsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
