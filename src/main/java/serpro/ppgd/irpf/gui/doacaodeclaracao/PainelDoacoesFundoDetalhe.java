/*
 * Builds the edit form for one doação to the ECA or Idoso fund. It takes the five Informacao
 * objects from ModeloDoacoesFundos.campos in column order and binds each to an editor. Saving goes
 * back to the doações sheet and enables the tab named by aba.
 */
package serpro.ppgd.irpf.gui.doacaodeclaracao;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Detalhe de uma doação diretamente na declaração (aba ECA ou Idoso): tipo de fundo, UF,
 * município, CNPJ do fundo e valor.
 */
public class PainelDoacoesFundoDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds "ECA" or "Idoso", which match the tab titles of the doações sheet, so save can enable
	 * the right tab.
	 */
	private final String aba;
	/**
	 * Kept as a field because getComponent returns it.
	 */
	private JEditCodigo tipoFundoCampo;

	public PainelDoacoesFundoDetalhe(String aba, ObjetoNegocio doacao) {
		this.aba = aba;
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Doações Diretamente na Declaração");
		// Order is tipo de fundo, UF, município, CNPJ, valor. The doação must be an
		// EstatutoCriancaAdolescente or an EstatutoIdoso; anything else fails the cast inside
		// campos.
		Informacao[] campos = ModeloDoacoesFundos.campos(doacao);
		tipoFundoCampo = new JEditCodigo();
		tipoFundoCampo.setInformacao(campos[0]);
		JEditCodigo ufCampo = new JEditCodigo();
		ufCampo.setInformacao(campos[1]);
		JAutoCompleteEditCodigo municipioCampo = new JAutoCompleteEditCodigo();
		municipioCampo.setInformacao(campos[2]);
		JEditCNPJ cnpjCampo = new JEditCNPJ();
		cnpjCampo.setInformacao(campos[3]);
		JEditValor valorCampo = new JEditValor();
		valorCampo.setInformacao(campos[4]);
		// Fields and widths are parallel arrays, so the município editor gets 500 and the CNPJ
		// editor 170.
		LayoutCamposRotulados.montar(this, "ECA".equals(aba) ? "Doação ao Fundo da Criança e do Adolescente" : "Doação ao Fundo do Idoso",
				new JEditCampo[] { tipoFundoCampo, ufCampo, municipioCampo, cnpjCampo, valorCampo },
				new int[] { 200, 200, 500, 170, 170 });
	}

	/**
	 * O OK volta para a ficha, na aba de onde a doação veio.
	 */
	@Override
	public final void save() {
		// The tab is enabled only when the sheet actually opened. Otherwise getPainelAtual would
		// not be the sheet.
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.doacoesDeclaracao)) {
			GerenciadorTelas.getPainelAtual().setTabEnabled(aba, true);
		}
	}

	@Override
	public final JComponent getComponent() {
		return tipoFundoCampo;
	}

	@Override
	public final String getLabel() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final String getTituloAba() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_estatuto-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Doações Diretamente na Declaração";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
