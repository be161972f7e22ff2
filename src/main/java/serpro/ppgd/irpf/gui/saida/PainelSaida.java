/*
 * Form tab for the departure declaration: two date fields and three fields for the attorney in
 * Brazil (name, CPF, address), all bound to the Saida record of the open declaration. The
 * constructor registers the help topic, binds the fields through refresh and then hands them to
 * LayoutCamposRotulados under the tab title. The remaining overrides only give the label, tooltip,
 * icon and editability that the tab and dashboard show.
 */
package serpro.ppgd.irpf.gui.saida;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.saida.Saida;

/**
 * Ficha Saída (declaração de saída definitiva do país): datas da condição de não residente e de
 * residente e o procurador no Brasil.
 */
public class PainelSaida extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JEditData naoResidenteCampo = new JEditData();
	private JEditData residenteCampo = new JEditData();
	private JEditAlfa nomeProcuradorCampo = new JEditAlfa();
	private JEditCPF cpfProcuradorCampo = new JEditCPF();
	private JEditAlfa enderecoProcuradorCampo = new JEditAlfa();

	public PainelSaida() {
		// The help topic is the same text that getTooltip returns.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Saída");
		refresh();
		// Each width belongs to the field at the same array position: 110 for each date, 500 for
		// the name, 150 for the CPF and 500 for the address.
		LayoutCamposRotulados.montar(this, "Declaração de Saída Definitiva do País", new JEditCampo[] { naoResidenteCampo,
				residenteCampo, nomeProcuradorCampo, cpfProcuradorCampo, enderecoProcuradorCampo },
				new int[] { 110, 110, 500, 150, 500 });
	}

	/**
	 * Liga os campos à ficha da declaração aberta.
	 */
	@Override
	public final void refresh() {
		// Calling refresh again after another declaration is opened rebinds all five fields to
		// that declaration's Saida.
		Saida saida = GerenciadorTelas.getDeclaracao().getSaida();
		naoResidenteCampo.setInformacao(saida.getDtCondicaoNaoResidente());
		residenteCampo.setInformacao(saida.getDtCondicaoResidente());
		nomeProcuradorCampo.setInformacao(saida.getNomeProcurador());
		cpfProcuradorCampo.setInformacao(saida.getCpfProcurador());
		enderecoProcuradorCampo.setInformacao(saida.getEndProcurador());
	}

	@Override
	public final JComponent getComponent() {
		// The first date field stands in as the panel's component.
		return naoResidenteCampo;
	}

	@Override
	public final String getLabel() {
		return "Saída";
	}

	@Override
	public final String getTituloAba() {
		return "Saída";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_saida-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Saída";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
