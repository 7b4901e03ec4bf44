/*
 * Builds the first-run notice screen, titled Privacy Policy, with read-only text set by
 * StartupTask and a Next button. Next leads to a HelpForm filled with the four numbered usage
 * steps. The first-run path is therefore this notice, then help, then the main screen from the
 * Start button on the help screen.
 */
package forms;

import unnamed.BaseForm;
import unnamed.EdgeLayout;
import unnamed.LinearLayout;
import unnamed.TextPanel;
import unnamed.UiButton;
import unnamed.UiContainer;
import unnamed.UiEvent;
import unnamed.UiLabel;
import unnamed.UiListener;

public final class HelpStepForm extends BaseForm implements UiListener {

    private UiContainer titlePanel;
    private UiLabel titleLabel;
    private UiContainer contentPanel;
    private TextPanel helpText;
    private UiButton nextButton;
    private UiContainer buttonPanel;

    public HelpStepForm() {
        setLayout(new EdgeLayout());
        setScrollable(false);
        titlePanel = new UiContainer(new EdgeLayout());
        titlePanel.setStyleName("Title");
        // The title reads Privacy Policy because StartupTask uses this form to show the policy
        // notice.
        titleLabel = new UiLabel("Privacy Policy");
        titleLabel.getStyle().setAlignment(4);
        titlePanel.addWithConstraint("Center", titleLabel);
        addWithConstraint("North", titlePanel);
        contentPanel = new UiContainer(new LinearLayout(2));
        contentPanel.setStyleName("Container");
        helpText = new TextPanel();
        helpText.setStyleName("Container");
        helpText.setRows(25);
        helpText.setGrowByContent(true);
        helpText.setEditable(false);
        // Placeholder until setHelpText runs.
        helpText.setText("Set Help Text here");
        contentPanel.addComponent(helpText);
        addWithConstraint("Center", contentPanel);
        buttonPanel = new UiContainer(new EdgeLayout());
        buttonPanel.setStyleName("SoftButton");
        nextButton = new UiButton("Next");
        nextButton.setStyleName("SoftButton");
        buttonPanel.addWithConstraint("Center", nextButton);
        addWithConstraint("South", buttonPanel);
        nextButton.addActionListener(this);
    }

    /**
     * StartupTask calls this with the policy text before show.
     */
    public final void setHelpText(String text) {
        helpText.setText(text);
    }

    public final void onAction(UiEvent event) {

        // nextButton is the only component this class registers with, so only Next opens the help
        // screen.
        if (event.getSource() == nextButton) {
            HelpForm helpForm = new HelpForm();
            // A fresh HelpForm is built on each press; its steps describe the three captures and
            // the save that MainForm offers.
            helpForm.setHelpText("1.Take first photo by clicking the first camera icon in the main screen.\n\n2.Click the second camera icon in the screen and move the phone camera focus. Then take another photo.\n\n3.Click the third camera icon in the screen and move the phone camera focus. Then take the third photo\n\n4.Press save button to merge the three photos and create panorama effect.");
            helpForm.show();
        }
    }
}
