package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for MVVMHabit's ContainerActivity: shows the fragment named by the intent extra FRAGMENT (a class name),
 * with the extra BUNDLE as its arguments, filling a FrameLayout made in code.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    /** Fixed, outside the resource id range, so a fragment restored after recreation finds its container. */
    private static final int CONTAINER_ID = 0x00fa0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(CONTAINER_ID, createFragment())
                    .commit();
        }
    }

    private Fragment createFragment() {
        String name = getIntent().getStringExtra(FRAGMENT);
        if (name == null) {
            throw new IllegalArgumentException("ContainerActivity needs the extra \"" + FRAGMENT + "\"");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
        return fragment;
    }
}
