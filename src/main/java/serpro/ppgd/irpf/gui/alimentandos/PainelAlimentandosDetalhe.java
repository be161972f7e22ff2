/*
 * Builds the edit form for one dependant. Four editors are bound through setInformacao to the
 * dependant's name, birth date, CPF and residence fields, and LayoutCamposRotulados lays them out
 * with labels. save does no writing of its own: it only navigates back to the list. The name
 * editor is the component returned as the panel's focus target.
 */
package serpro.ppgd.irpf.gui.alimentandos;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Detalhe de um alimentando: nome, nascimento, CPF e residência.
 */
public class PainelAlimentandosDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JEditAlfa nomeCampo;

	public PainelAlimentandosDetalhe(Alimentando alimentando) {
		// Registers the help topic for this panel; the same key string appears in getTooltip and
		// in the list panel's help key.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Alimentandos");
		nomeCampo = new JEditAlfa();
		nomeCampo.setInformacao(alimentando.getNome());
		JEditData nascimentoCampo = new JEditData();
		nascimentoCampo.setInformacao(alimentando.getDtNascimento());
		JEditCPF cpfCampo = new JEditCPF();
		cpfCampo.setInformacao(alimentando.getCpf());
		JEditCodigo residenciaCampo = new JEditCodigo();
		residenciaCampo.setInformacao(alimentando.getResidente());
		// The width array lines up index by index with the editors array: name 500, birth date
		// 110, CPF 150, residence 200. Both arrays must keep the same length and order.
		LayoutCamposRotulados.montar(this, "Dados do Alimentando",
				new JEditCampo[] { nomeCampo, nascimentoCampo, cpfCampo, residenciaCampo },
				new int[] { 500, 110, 150, 200 });
	}

	/**
	 * O OK volta para a lista de alimentandos.
	 */
	@Override
	public final void save() {
		// Reopens the list panel identified by FormIds.alimentandos; no field is read or written
		// here.
		GerenciadorTelas.abrirPainelPorClasse(FormIds.alimentandos);
	}

	@Override
	public final JComponent getComponent() {
		// nomeCampo is the only editor kept as a field, so it can be returned here; the other
		// editors stay local to the constructor.
		return nomeCampo;
	}

	@Override
	public final String getLabel() {
		return "Alimentandos";
	}

	@Override
	public final String getTituloAba() {
		return "Alimentandos";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_aliment-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Alimentandos";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
