/*
 * Builds the consolidation tab of a property-sale record, which shows one of two detail panels in
 * a flip component: the domestic panel when the sale is in Brazil, and the foreign one otherwise.
 * The constructor reads the sale from the enclosing tab container, builds both panels from it,
 * lays them out under a title and then picks which one to show. The tab reports itself as locked
 * and takes its title from the property's unformatted description.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.consolidacao;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;

public class PainelAbaConsolidacao extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;
	// SERÁ PREENCHIDO A PARTIR DO GANHO DE CAPITAL
	private AlienacaoBemImovel alienacao = null;
	private TabContentActions painelComAbas;
	private PainelAbaConsolidacaoBrasil painelBrasil;
	private PainelAbaConsolidacaoExterior painelExterior;
	private JFlipComponentes flipComponentes;
	private JPanel painelFlip;
	private JLabel titulo;

	public PainelAbaConsolidacao(TabContentActions painelComAbas) {
		super();
		this.painelComAbas = painelComAbas;
		// The container must be a PainelComAbasAb whose business object is an AlienacaoBemImovel,
		// or these casts throw ClassCastException.
		this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) this.painelComAbas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Consolidação");    	
		// The panels are built before modelagem because it installs them in the flip component,
		// and exibeComponente needs both alienacao and the flip component, so it comes last.
		preparaPaineis();
		modelagem();
		exibeComponente();
	}

	private void modelagem() {
		titulo = new JLabel();
		painelFlip = new JPanel();
		flipComponentes = new JFlipComponentes();

		titulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); 
		titulo.setForeground(new Color(107, 151, 9));
		titulo.setText("Consolidação do Bem");

		painelFlip.setBackground(new Color(255, 255, 255));
		painelFlip.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		flipComponentes.setBackground(new Color(255, 255, 255));
		flipComponentes.setBorder(null);
		// Component A is the domestic panel and B the foreign one, and exibeComponente relies on
		// this pairing.
		flipComponentes.setComponenteA(painelBrasil);
		flipComponentes.setComponenteB(painelExterior);

		GroupLayout panelFlipLayout = new GroupLayout(painelFlip);
		painelFlip.setLayout(panelFlipLayout);
		panelFlipLayout.setHorizontalGroup(
				panelFlipLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		panelFlipLayout.setVerticalGroup(
				panelFlipLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 521, Short.MAX_VALUE)
		);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(painelFlip, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGroup(layout.createSequentialGroup()
										.addComponent(titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE)
										.addGap(0, 541, Short.MAX_VALUE)))
										.addContainerGap()
				)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelFlip, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()
						)
		);
	}

	private void preparaPaineis() {
		painelBrasil = new PainelAbaConsolidacaoBrasil(alienacao);
		painelExterior = new PainelAbaConsolidacaoExterior(alienacao);
	}

	/**
	 * Reads isAlienacaoBrasil on each call, so calling it again after the sale's location changes
	 * switches the panel that is shown.
	 */
	public final void exibeComponente() {
		if (alienacao.isAlienacaoBrasil()) {
			flipComponentes.exibeComponenteA();
		}
		else {
			flipComponentes.exibeComponenteB();
		}
	}

	@Override
	public final JComponent getComponent() {
		return null;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/GC_imoveis.png");
	}

	public final String getNomeAba() {
		return "Consolidação";
	}

	@Override
	public final boolean isAbaBloqueada() {
		// Always reports the tab as locked, whatever the state of the sale.
		return true;
	}

	@Override
	public final String getTituloAba() {
		// The tab title is the property's especificacao value in unformatted form, read on each
		// call so it tracks edits to the record.
		return alienacao.getBemImovel().getEspecificacao().naoFormatado();

	}
}
