/*
 * Shows the tax computation of an AlienacaoBemMovel as four value fields, capital gain, average
 * rate, tax due and tax paid, each with a caption and unit, plus a red warning for an empty tax
 * due. The constructor stores the object and initComponents builds the layout, then binds each
 * field to the matching getCalculoImposto() Informacao, so the fields display the object's stored
 * values. atualizarAvisoImpostoZero checks the same tax-due value that
 * PainelCalculoImpostoAPrazoBrasil.inicializarComponentes checks for a sale flagged
 * isAlienacaoAVista, and must be called by the owner for the warning to reflect it.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.negocio.Informacao;

public class PainelCalculoImpostoAVistaBrasil extends JPanel {

	/**
	 * Source of every displayed value; the constructor sets it, initComponents binds its figures,
	 * and atualizarAvisoImpostoZero rereads its tax due on each call.
	 */
	private AlienacaoBemMovel alienacaoBem;
	private JPanel painelCalculo;
	private JEditValor valorGanhoCapital;
	private JEditValor valorAliquotaMedia;
	private JEditValor valorImpostoDevido;
	private JEditValor valorImpostoPago;
	private JLabel labelGanhoCapital;
	private JLabel labelAliquotaMedia;
	private JLabel labelImpostoDevido;
	private JLabel labelImpostoPago;
	private JLabel labelUnidadeGanho;
    private JLabel labelImpostoZero;
    private JLabel labelUnidadePercentual;
	private JLabel labelUnidadeImpostoDevido;
	private JLabel labelUnidadeImpostoPago;
	private JLabel labelTitulo;

	public PainelCalculoImpostoAVistaBrasil(AlienacaoBemMovel alienacaoBemVista) {
		// Assigned before initComponents because the bindings at the end of that method
		// dereference alienacaoBem; swapping the two lines would throw a NullPointerException.
		this.alienacaoBem = alienacaoBemVista;
        initComponents();
	}

    /**
     * Creates the widgets, lays them out with javax.swing GroupLayout and binds the value fields
     * last, once the layout is in place.
     */
    private void initComponents() {
        labelTitulo = new JLabel();
        painelCalculo = new JPanel();
        labelGanhoCapital = new JLabel();
        valorGanhoCapital = new JEditValor();
        labelAliquotaMedia = new JLabel();
        valorAliquotaMedia = new JEditValor();
        labelImpostoDevido = new JLabel();
        valorImpostoDevido = new JEditValor();
        labelImpostoPago = new JLabel();
        valorImpostoPago = new JEditValor();
        labelImpostoZero = new JLabel();
        labelUnidadeGanho = new JLabel();
        labelUnidadePercentual = new JLabel();
        labelUnidadeImpostoDevido = new JLabel();
        labelUnidadeImpostoPago = new JLabel();

        labelTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        labelTitulo.setForeground(new Color(107, 151, 9));
        labelTitulo.setText("Cálculo do Imposto");

        painelCalculo.setBackground(Color.white);
        painelCalculo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelGanhoCapital.setText("Ganho de Capital");
        // Each of the four captions gets a one-pixel light-gray bottom matte border, which draws a
        // rule under the caption across its stretched width.
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelAliquotaMedia.setText("Alíquota Média");
        labelAliquotaMedia.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoDevido.setText("Imposto Devido");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoPago.setText("Imposto Pago");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoZero.setForeground(Color.red);
        // Text comes from the message key impostoDevidoZero, the same key the installment panel
        // uses for its own warning.
        labelImpostoZero.setText(Mensagens.getMensagem("impostoDevidoZero"));

        labelUnidadeGanho.setText("(R$)");

        labelUnidadePercentual.setText("(%)");

        labelUnidadeImpostoDevido.setText("(R$)");

        labelUnidadeImpostoPago.setText("(R$)");

        GroupLayout painelCalculoLayout = new GroupLayout(painelCalculo);
        painelCalculo.setLayout(painelCalculoLayout);
        // Columns run captions, units, values. labelGanhoCapital has a preferred 406 pixels and,
        // like the other captions, absorbs leftover width. The value column is a non-resizable
        // parallel group: valorGanhoCapital and valorAliquotaMedia are pinned at 152 pixels, while
        // the two tax fields, with an unbounded maximum, stretch to the group's width, so all four
        // end up aligned. The warning label sits alone below, followed by a stretchable gap.
        painelCalculoLayout.setHorizontalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelCalculoLayout.createSequentialGroup()
                        .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelCalculoLayout.createSequentialGroup()
                                .addComponent(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 406, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(labelUnidadeGanho))
                            .addGroup(painelCalculoLayout.createSequentialGroup()
                                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(labelAliquotaMedia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(6, 6, 6)
                                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(labelUnidadePercentual, GroupLayout.Alignment.TRAILING)
                                    .addComponent(labelUnidadeImpostoDevido, GroupLayout.Alignment.TRAILING)
                                    .addComponent(labelUnidadeImpostoPago, GroupLayout.Alignment.TRAILING))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(valorGanhoCapital, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                            .addComponent(valorImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(valorImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(valorAliquotaMedia, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(painelCalculoLayout.createSequentialGroup()
                        .addComponent(labelImpostoZero)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Each row aligns caption, field and unit on their baseline; the warning follows after an
        // UNRELATED gap, and the stretchable bottom container gap takes any extra height so the
        // rows stay at the top.
        painelCalculoLayout.setVerticalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelGanhoCapital)
                    .addComponent(valorGanhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeGanho))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelAliquotaMedia)
                    .addComponent(valorAliquotaMedia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadePercentual))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelImpostoDevido)
                    .addComponent(valorImpostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoDevido))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelCalculoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelImpostoPago)
                    .addComponent(valorImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelUnidadeImpostoPago))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(labelImpostoZero)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The outer layout stacks the title over painelCalculo, which takes all extra width and
        // height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelTitulo)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(painelCalculo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTitulo)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelCalculo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
		
		// Each field displays the Informacao it is given from getCalculoImposto(); the
		// average-rate value is cast to Informacao, so its runtime type must be one.
		valorGanhoCapital.setInformacao(alienacaoBem.getCalculoImposto().getGanhoCapitalTotal());
		valorAliquotaMedia.setInformacao((Informacao) alienacaoBem.getCalculoImposto().getAliquotaMedia());
		valorImpostoDevido.setInformacao(alienacaoBem.getCalculoImposto().getImpostoDevido());
		valorImpostoPago.setInformacao(alienacaoBem.getCalculoImposto().getImpostoPago());
	}
	
	/**
	 * Shows the warning exactly when getImpostoDevido().isVazio() is true and hides it otherwise.
	 * initComponents does not call this, so the label keeps JLabel's default visible state until a
	 * caller does, and it must be called again after the tax due changes.
	 */
	public final void atualizarAvisoImpostoZero(){
		if (alienacaoBem.getCalculoImposto().getImpostoDevido().isVazio()){
			labelImpostoZero.setVisible(true);
		}else{
			labelImpostoZero.setVisible(false);
		}
	}
}
