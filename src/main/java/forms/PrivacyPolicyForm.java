/*
 * Builds a read-only notice screen from the fixed policyContent string, with a Proceed button.
 * Proceed opens a HelpForm filled with the four usage steps, and an action whose source is null
 * opens a new main screen instead. The text area has 19 rows, grows with its content and sits in a
 * scrollable container.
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

public final class PrivacyPolicyForm extends BaseForm implements UiListener {

    private UiContainer headerPanel;
    private UiLabel titleLabel;
    private UiContainer contentPanel;
    private UiContainer buttonPanel;
    private TextPanel policyText;
    private UiButton proceedButton;
    private String policyContent = "Panorama Camera 1.2.9 is a free application. We are using ads to afford the development cost and provide you the better content for your day to day life. The ad network may collect the location data and few other data to provide better ads to you.\n\nDevelopers:\nJ.Carter & L.Moreno\n\nContact:\ncontact@mail.example";

    public PrivacyPolicyForm() {
        setLayout(new EdgeLayout());
        setScrollable(false);
        titleLabel = new UiLabel("Privacy Policy");
        titleLabel.getStyle().setAlignment(4);
        headerPanel = new UiContainer(new EdgeLayout());
        headerPanel.setStyleName("HeaderBarContainer");
        headerPanel.addWithConstraint("Center", titleLabel);
        addWithConstraint("North", headerPanel);
        // The text is given at construction, so this form has no setter, unlike HelpForm.
        policyText = new TextPanel(policyContent);
        policyText.setEditable(false);
        // With grow-by-content on, text longer than 19 rows is reached by scrolling the container.
        policyText.setRows(19);
        policyText.setGrowByContent(true);
        contentPanel = new UiContainer(new LinearLayout(2));
        contentPanel.addComponent(policyText);
        contentPanel.setScrollable(true);
        addWithConstraint("Center", contentPanel);
        buttonPanel = new UiContainer(new EdgeLayout());
        proceedButton = new UiButton("Proceed");
        proceedButton.setStyleName("Button");
        // Proceed is the only component this class registers with.
        proceedButton.addActionListener(this);
        buttonPanel.addWithConstraint("Center", proceedButton);
        addWithConstraint("South", buttonPanel);
    }

    public final void onAction(UiEvent event) {

        if (event.getSource() == proceedButton) {
            HelpForm helpForm = new HelpForm();
            // A new HelpForm is built on each press and given the four usage steps before it is
            // shown.
            helpForm.setHelpText("1.Take first photo by clicking the first camera icon in the main screen.\n\n2.Click the second camera icon in the screen and move the phone camera focus. Then take another photo.\n\n3.Click the third camera icon in the screen and move the phone camera focus. Then take the third photo.\n\n4.Press save button to merge the three photos and create panorama effect.");
            helpForm.show();
        } else if (event.getSource() == null) {
            MainForm mainForm = new MainForm();
            mainForm.show();
        }
    }
}
