/*
 * Edit screen for a single heir or meeiro: a CPF/CNPJ field and a name field bound to that
 * Herdeiro's own Informacao objects and laid out by LayoutCamposRotulados. OK goes back to the
 * heirs list, and the remaining overrides supply the label, tab title, icon and tooltip.
 */
package serpro.ppgd.irpf.gui.herdeiros;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.herdeiros.Herdeiro;

/**
 * Detalhe de um herdeiro ou meeiro: CPF/CNPJ e nome.
 */
public class PainelHerdeirosDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a field because getComponent returns it; the name field is local.
	 */
	private JEditNI niCampo;

	public PainelHerdeirosDetalhe(Herdeiro herdeiro) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Herdeiros/Meeiro");
		niCampo = new JEditNI();
		niCampo.setInformacao(herdeiro.getNiHerdeiro());
		JEditAlfa nomeCampo = new JEditAlfa();
		nomeCampo.setInformacao(herdeiro.getNome());
		// The widths pair with the fields in order: 170 for CPF/CNPJ and 500 for the name.
		LayoutCamposRotulados.montar(this, "Dados do Herdeiro/Meeiro",
				new JEditCampo[] { niCampo, nomeCampo },
				new int[] { 170, 500 });
	}

	/**
	 * O OK volta para a lista de herdeiros.
	 */
	@Override
	public final void save() {
		// save writes nothing itself; it only opens the screen registered under FormIds.herdeiros.
		GerenciadorTelas.abrirPainelPorClasse(FormIds.herdeiros);
	}

	@Override
	public final JComponent getComponent() {
		return niCampo;
	}

	@Override
	public final String getLabel() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public final String getTituloAba() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_herdeiros-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Herdeiros/Meeiro";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
