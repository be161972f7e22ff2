/*
 * Shows the consolidation tab of a movable-asset alienation. The constructor takes the alienation
 * from the tabbed parent and builds both the Brazil and the exterior consolidation panels up front
 * from it. initComponents places them as components A and B of a JFlipComponentes under a title.
 * atualizar then picks which one is visible. Both panels exist at all times; switching only
 * changes which is shown.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.consolidacao;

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
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.consolidacao.PainelAbaConsolidacaoBrasil;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.consolidacao.PainelAbaConsolidacaoExterior;

/**
 * Aba de consolidação da alienação de bem móvel: mostra o painel do Brasil ou do exterior conforme
 * o local da alienação.
 */
public class PainelAbaConsolidacao extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;
	/**
	 * Taken from the tabbed parent in the constructor and shared by both consolidation panels.
	 */
	private AlienacaoBemMovel alienacao;
	private PainelAbaConsolidacaoBrasil painelBrasil;
	private PainelAbaConsolidacaoExterior painelExterior;
	private JFlipComponentes flipComponentes;
	private JPanel painelFlip;
	private JLabel titulo;

	public PainelAbaConsolidacao(TabContentActions painelComAbas) {
		super();
		// painelComAbas must be a PainelComAbasAb whose business object is an AlienacaoBemMovel.
		// Otherwise either cast throws ClassCastException.
		this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) painelComAbas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o");
		// Both panels are built before initComponents, which places them into the flip component.
		// atualizar runs last because it needs the flip component to exist.
		painelBrasil = new PainelAbaConsolidacaoBrasil(alienacao);
		painelExterior = new PainelAbaConsolidacaoExterior(alienacao);
		initComponents();
		atualizar();
	}

	private void initComponents() {
		titulo = new JLabel();
		painelFlip = new JPanel();
		flipComponentes = new JFlipComponentes();

		titulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		titulo.setForeground(new Color(107, 151, 9));
		titulo.setText("Consolida\u00e7\u00e3o do Bem");

		painelFlip.setBackground(Color.white);
		painelFlip.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		flipComponentes.setBackground(Color.white);
		// Component A is the Brazil panel and B the exterior panel; atualizar relies on this
		// assignment.
		flipComponentes.setComponenteA(painelBrasil);
		flipComponentes.setComponenteB(painelExterior);

		GroupLayout flipLayout = new GroupLayout(painelFlip);
		painelFlip.setLayout(flipLayout);
		flipLayout.setHorizontalGroup(flipLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(flipComponentes, -1, -1, 32767));
		// The flip area prefers a height of 521 but may shrink or grow with the tab.
		flipLayout.setVerticalGroup(flipLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(flipComponentes, -1, 521, 32767));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelFlip, -1, -1, 32767).addComponent(titulo))
				.addContainerGap());
		// The flip panel takes all spare height (-1 minimum and preferred, 32767 maximum) below
		// the title.
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().addComponent(titulo)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelFlip, -1, -1, 32767).addContainerGap());
	}

	/**
	 * Escolhe o painel pelo estado atual da alienação; chamado a cada seleção da aba.
	 */
	public final void atualizar() {
		// Sold in Brazil and acquired in Brazil shows A. Any other combination, such as sold in
		// Brazil but acquired abroad, or sold abroad, shows B.
		if (alienacao.isAlienacaoBrasil() && alienacao.getBemMovel().isAdquiridoNoBrasil()) {
			flipComponentes.exibeComponenteA();
		} else {
			flipComponentes.exibeComponenteB();
		}
	}

	@Override
	public final JComponent getComponent() {
		// This tab returns no component.
		return null;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/GC_moveis.png");
	}

	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	@Override
	public final String getTituloAba() {
		// The tab title is the movable asset's unformatted specification.
		return alienacao.getBemMovel().getEspecificacao().naoFormatado();
	}
}
