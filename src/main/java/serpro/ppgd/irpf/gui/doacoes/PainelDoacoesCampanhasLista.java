/*
 * Shows a single amount field bound to the total of doações a partidos e candidatos held in the
 * declaration's Outras Informações. The binding is made again on each refresh, so the field
 * follows whichever declaration GerenciadorTelas returns at that time.
 */
package serpro.ppgd.irpf.gui.doacoes;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Ficha Doações a Partidos Políticos e Candidatos: o total doado, que a declaração leva em Outras
 * Informações do resumo.
 */
public class PainelDoacoesCampanhasLista extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Created at declaration, so the refresh called from the constructor can bind it before the
	 * layout is built.
	 */
	private JEditValor totalCampo = new JEditValor();

	public PainelDoacoesCampanhasLista() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Doações a Partidos Políticos e Candidatos a Cargos Eletivos");
		// Binds the field before montar places it.
		refresh();
		LayoutCamposRotulados.montar(this, "Doações a Partidos Políticos e Candidatos a Cargos Eletivos",
				new JEditCampo[] { totalCampo }, new int[] { 170 });
	}

	/**
	 * Liga os campos à ficha da declaração aberta.
	 */
	@Override
	public final void refresh() {
		// After another declaration is opened, a refresh binds the field to that declaration's
		// value instead of the old one.
		totalCampo.setInformacao(GerenciadorTelas.getDeclaracao().getResumo().getOutrasInformacoes()
				.getTotalDoacoesCampanhasEleitorais());
	}

	@Override
	public final JComponent getComponent() {
		return totalCampo;
	}

	@Override
	public final String getLabel() {
		return "Doações a Partidos Políticos e Candidatos";
	}

	@Override
	public final String getTituloAba() {
		return "Doações a Partidos Políticos e Candidatos";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_doacoes_politicos-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Doações a Partidos Políticos e Candidatos a Cargos Eletivos";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
