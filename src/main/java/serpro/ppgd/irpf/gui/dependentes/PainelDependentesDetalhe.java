/*
 * Edit form for one Dependente. The constructor creates six fields, binds each with setInformacao
 * to one of the dependent's Informacao objects, and hands them to LayoutCamposRotulados.montar
 * under the title "Dados do Dependente", together with a width per field. It also registers the
 * help ID for the dependents sheet. save only reopens the list panel by its FormIds entry. The
 * remaining overrides return fixed label, title, icon and tooltip values.
 */
package serpro.ppgd.irpf.gui.dependentes;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Detalhe de um dependente: relação, nome, nascimento, CPF e a fonte pagadora que o informou.
 */
public class PainelDependentesDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a field, unlike the other five fields, because getComponent returns it.
	 */
	private JAutoCompleteEditCodigo codigoCampo;

	public PainelDependentesDetalhe(Dependente dependente) {
		// The help ID is the same text used as the tooltip here and as the list panel's help key.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Dependentes");
		codigoCampo = new JAutoCompleteEditCodigo();
		codigoCampo.setInformacao(dependente.getCodigo());
		JEditAlfa nomeCampo = new JEditAlfa();
		nomeCampo.setInformacao(dependente.getNome());
		JEditData nascimentoCampo = new JEditData();
		nascimentoCampo.setInformacao(dependente.getDataNascimento());
		JEditCPF cpfCampo = new JEditCPF();
		cpfCampo.setInformacao(dependente.getCpfDependente());
		JEditNI fontePagadoraCampo = new JEditNI();
		fontePagadoraCampo.setInformacao(dependente.getNIFontePagadora());
		JEditAlfa nomeFontePagadoraCampo = new JEditAlfa();
		nomeFontePagadoraCampo.setInformacao(dependente.getNomeFontePagadora());
		// Widths match fields by position: 500 for code, 500 for name, 110 for birth date, 150 for
		// CPF, 170 for the paying source's identifier and 500 for its name. Adding a field means
		// adding a width in the same place.
		LayoutCamposRotulados.montar(this, "Dados do Dependente",
				new JEditCampo[] { codigoCampo, nomeCampo, nascimentoCampo, cpfCampo, fontePagadoraCampo,
				nomeFontePagadoraCampo }, new int[] { 500, 500, 110, 150, 170, 500 });
	}

	/**
	 * O OK volta para a lista de dependentes.
	 */
	@Override
	public final void save() {
		GerenciadorTelas.abrirPainelPorClasse(FormIds.dependentes);
	}

	@Override
	public final JComponent getComponent() {
		// The code field is the first one in the layout.
		return codigoCampo;
	}

	@Override
	public final String getLabel() {
		return "Dependentes";
	}

	@Override
	public final String getTituloAba() {
		return "Dependentes";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_depend-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Dependentes";
	}

	@Override
	public final boolean isEditable() {
		// Always editable. No condition from the dependent or the declaration is checked.
		return true;
	}
}
