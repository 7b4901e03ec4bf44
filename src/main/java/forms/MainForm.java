/*
 * Main screen with three photo slots, a close button and Help, Save and About buttons; each press
 * is dispatched to a queued runnable or a new form. The static photoButtons and photoTaken arrays
 * are shared with CaptureForm, which fills a slot, and with SavePanoramaRunnable, which checks and
 * clears them; every new MainForm replaces the buttons and zeroes the flags. selectedIndex passes
 * the pressed slot to OpenCaptureRunnable. startBackgroundTask runs the panorama build on a new
 * thread that dismisses savingForm when done, so savingForm must be assigned first.
 */
package forms;

import java.io.IOException;

import unnamed.BaseForm;
import unnamed.EdgeLayout;
import unnamed.LinearLayout;
import unnamed.PanoramaBuilder;
import unnamed.UiButton;
import unnamed.UiContainer;
import unnamed.UiDisplay;
import unnamed.UiEvent;
import unnamed.UiImage;
import unnamed.UiLabel;
import unnamed.UiListener;
import unnamed.WaitForm;

public final class MainForm extends BaseForm implements UiListener, Runnable {

    private UiLabel cameraLabel;
    private UiContainer titlePanel;
    private UiContainer commandPanel;
    private UiContainer photoGrid;
    private UiImage cameraIcon;
    private UiImage closeIcon;
    private UiButton closeButton;
    private UiButton helpButton;
    private UiButton aboutButton;
    private UiButton saveButton;
    /**
     * Replaced by each constructor, so CaptureForm updates the buttons of the most recently built
     * MainForm.
     */
    public static UiButton[] photoButtons;
    int selectedIndex;
    /**
     * One flag per slot: 1 once its JPEG is written, 0 otherwise.
     */
    public static int[] photoTaken = new int[3];
    /**
     * Set by SavePanoramaRunnable before startBackgroundTask; run dismisses it.
     */
    WaitForm savingForm;

    /**
     * Lets same-package classes reach the private camera icon so they can restore emptied slots.
     */
    static UiImage getCameraIcon(MainForm form) {
        return form.cameraIcon;
    }

    public MainForm() {
        selectedIndex = 0;
        setScrollable(false);
        setLayout(new EdgeLayout());
        cameraLabel = new UiLabel("Camera");

        try {
            closeIcon = UiImage.load("/close.png").scaled(20, 20);
            closeButton = new UiButton(closeIcon);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        titlePanel = new UiContainer();
        titlePanel.setStyleName("Title");
        titlePanel.setLayout(new EdgeLayout());
        titlePanel.addWithConstraint("West", new UiLabel(" "));
        titlePanel.addWithConstraint("Center", cameraLabel);
        titlePanel.addWithConstraint("East", closeButton);
        addWithConstraint("North", titlePanel);

        photoButtons = new UiButton[3];
        photoGrid = new UiContainer(new LinearLayout(1));
        photoGrid.setScrollableX(true);

        try {
            cameraIcon = UiImage.load("/camera.png").scaled(50, 50);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        for (int i = 0; i < photoButtons.length; ++i) {
            photoButtons[i] = new UiButton();
            // Each slot gets a third of the form width, so the three fit side by side in the
            // horizontally scrollable grid.
            photoButtons[i].setPreferredWidth(getWidth() / 3);
            photoButtons[i].setStyleName("ImageButtons");
            photoButtons[i].setTextPosition(0);
            photoButtons[i].setCaption("Take Photo " + (i + 1));
            photoButtons[i].setIcon(cameraIcon);
            photoButtons[i].addActionListener(this);
            photoGrid.addComponent(photoButtons[i]);
            // Clearing the flags here means any new MainForm forgets earlier captures, although
            // their files stay on disk.
            photoTaken[i] = 0;
        }
        addWithConstraint("Center", photoGrid);

        closeButton.addActionListener(this);
        commandPanel = new UiContainer(new EdgeLayout());
        commandPanel.setStyleName("SoftButton");
        helpButton = new UiButton("Help");
        aboutButton = new UiButton("About");
        saveButton = new UiButton("Save");
        helpButton.setStyleName("SoftButton");
        aboutButton.setStyleName("SoftButton");
        saveButton.setStyleName("SoftButton");
        commandPanel.addWithConstraint("West", helpButton);
        commandPanel.addWithConstraint("Center", saveButton);
        commandPanel.addWithConstraint("East", aboutButton);
        addWithConstraint("South", commandPanel);
        helpButton.addActionListener(this);
        aboutButton.addActionListener(this);
        saveButton.addActionListener(this);
    }

    public final void onAction(UiEvent event) {

        if (event.getSource() == helpButton) {
            UiDisplay.getInstance().runOnUiThread(new HelpRunnable(this));
            return;
        } else if (event.getSource() == aboutButton) {
            UiDisplay.getInstance().runOnUiThread(new AboutRunnable(this));
            return;
        } else if (event.getSource() == saveButton) {
            UiDisplay.getInstance().runOnUiThread(new SavePanoramaRunnable(this));
            return;
        } else if (event.getSource() == closeButton) {
            PromoForm promoForm = new PromoForm();
            promoForm.show();
            return;
        }
        // Any other source is checked against the photo buttons. The loop leaves selectedIndex at
        // the matching slot for OpenCaptureRunnable to read, or at 3 when nothing matches.
        for (selectedIndex = 0; selectedIndex < photoButtons.length; ++selectedIndex) {
            if (event.getSource() == photoButtons[selectedIndex]) {
                UiDisplay.getInstance().runOnUiThread(new OpenCaptureRunnable(this));
                return;
            }
        }
    }

    /**
     * Called from SavePanoramaRunnable after savingForm is set, so run can dismiss it.
     */
    public final void startBackgroundTask() {
        Thread backgroundThread = new Thread(this);
        backgroundThread.start();
    }

    /**
     * Runs the panorama build off the UI thread and dismisses the wait form when the build
     * returns.
     */
    public final void run() {
        PanoramaBuilder.build();
        savingForm.dismiss();
    }
}
