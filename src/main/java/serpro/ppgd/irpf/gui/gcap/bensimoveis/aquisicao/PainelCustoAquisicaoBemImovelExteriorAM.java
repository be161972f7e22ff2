/*
 * Entry panel for an acquisition cost split between income of national origin and income of
 * foreign origin, showing each part's share. carregarDados binds four value edits: the national
 * cost in dollars, the national cost in reais, the foreign cost in dollars and the total in
 * dollars. Two labels show the national and foreign percentages. initComponents fills them from
 * the acquisition and registers an observer, constructed with this panel, on each percentage
 * field. The layout puts the three dollar fields on one row and the national reais field below
 * them.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;

public class PainelCustoAquisicaoBemImovelExteriorAM extends JPanel {
	private static final long serialVersionUID = 1L;
	//Variáveis de trabalho
	AlienacaoBemImovel alienacao;
    private JEditValor editCustoMEDolar;
    private JEditValor editCustoNacionalDolar;
    private JEditValor editCustoNacionalReal;
    private JEditValor editCustoTotalDolar;
    private JLabel labelCustoEstrangeiraDolar;
    private JLabel labelCustoTotalDolar;
    private JLabel labelCustoNacionalReal;
    private JLabel labelCustoNacionalDolar;
    /**
     * The two percentage labels are package-private, unlike the edits, so code elsewhere in this
     * package can change their text.
     */
    JLabel labelPercentualME;
    JLabel labelPercentualNacional;

	/**
	 * The assignment must come before initComponents. That method calls alienacao.getBemImovel()
	 * to read the percentages and register observers, so a null alienacao would throw a
	 * NullPointerException.
	 */
	public PainelCustoAquisicaoBemImovelExteriorAM(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		initComponents();
	}
	
	private void initComponents() {
    	this.labelCustoEstrangeiraDolar = new JLabel();
    	this.editCustoNacionalDolar = new JEditValor();
    	this.labelCustoTotalDolar = new JLabel();
    	this.editCustoTotalDolar = new JEditValor();
    	this.editCustoNacionalReal = new JEditValor();
    	this.labelCustoNacionalReal = new JLabel();
    	this.editCustoMEDolar = new JEditValor();
    	this.labelCustoNacionalDolar = new JLabel();
    	this.labelPercentualNacional = new JLabel();
    	this.labelPercentualME = new JLabel();

        this.setBackground(new Color(255, 255, 255));
        // The &nbsp; keeps the red asterisk on the title's first line. Only the two dollar cost
        // labels carry the asterisk; the reais label and the total label do not.
        this.labelCustoEstrangeiraDolar.setText("<html>Custo de Aquisição - (US$)&nbsp;<font color=red>*</font>" +
        		"<br><font style=\"font-size: 90%\">Origem dos rendimentos em <br>moeda estrangeira</font></html>");
        this.labelCustoTotalDolar.setText("<html>Custo de Aquisição Total - (US$)</html>");
        this.labelCustoNacionalReal.setText("<html>Custo de Aquisição - (R$)&nbsp;" +
        		"<br><font style=\"font-size: 90%\">Origem dos rendimentos em <br>moeda nacional</font></html>");
        this.labelCustoNacionalDolar.setText("<html>Custo de Aquisição - (US$)&nbsp;<font color=red>*</font>" +
        		"<br><font style=\"font-size: 90%\">Origem dos rendimentos em <br>moeda nacional</font></html>");
        // Placeholder text, which the model percentages overwrite at the end of initComponents.
        this.labelPercentualNacional.setText("100%");
        this.labelPercentualME.setText("100%");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The first row runs: national dollar edit with its percent label, a 46 px gap, foreign
        // dollar edit with its percent label, a 45 px gap, then the total edit. The reais label
        // and edit share the left column of the national dollar field. A 0–62 px gap on the right
        // absorbs extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.editCustoNacionalReal, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelCustoNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.labelCustoNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(this.editCustoNacionalDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.labelPercentualNacional)
                                )
                        )
                        .addGap(46, 46, 46)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.labelCustoEstrangeiraDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(this.editCustoMEDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.labelPercentualME)
                                )
                        )
                        
                        
                        .addGap(45, 45, 45)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.labelCustoTotalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.editCustoTotalDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                    )
                )
                .addGap(0, 62, Short.MAX_VALUE)
            )
        );
        // The two first-row groups are aligned TRAILING, so their edits line up at the bottom even
        // though the labels above differ in height. The one-line total label is itself
        // trailing-aligned so it sits just above its edit. The reais label and edit follow after
        // an 18 px gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.labelCustoEstrangeiraDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelCustoTotalDolar, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(this.editCustoMEDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        	.addComponent(this.editCustoTotalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        	.addComponent(this.labelPercentualME)
                        )
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelCustoNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(this.editCustoNacionalDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        	.addComponent(this.labelPercentualNacional)
                        )
                    )
                )
                .addGap(18, 18, 18)
                .addComponent(this.labelCustoNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.editCustoNacionalReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 19, Short.MAX_VALUE)
            )
        );
        // The percentages are read once, here. The "%" sign is appended to the formatted value,
        // replacing the "100%" placeholders before the panel is shown.
        labelPercentualNacional.setText(alienacao.getBemImovel().getAquisicao().getPercentualCustoAquisicaoOrigemNacional().formatado() + "%");
        labelPercentualME.setText(alienacao.getBemImovel().getAquisicao().getPercentualCustoAquisicaoOrigemME().formatado() + "%");
        
        // The observers are added once per panel instance, to the percentage fields that the
        // acquisition returns at construction. carregarDados neither registers them again nor
        // touches these labels.
        alienacao.getBemImovel().getAquisicao().getPercentualCustoAquisicaoOrigemNacional().addObservador(new NationalOriginPercentObserver(this));
        alienacao.getBemImovel().getAquisicao().getPercentualCustoAquisicaoOrigemME().addObservador(new ForeignOriginPercentObserver(this));
	}
	
	/**
	 * Rebinds only the four value edits, fetching each field through the sale on every call. The
	 * percentage labels are left as they are.
	 */
	public final void carregarDados() {
		this.editCustoNacionalDolar.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar());
		this.editCustoNacionalReal.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal());
		this.editCustoMEDolar.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemMEDolar());
		this.editCustoTotalDolar.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoTotalDolar());
		
	}
	
}
