/*
 * Shows the tax values of the open declaration's ImpostoPago in one labelled form: three editable
 * JEditValor fields and two CampoResultado fields. The constructor binds each field to its
 * Informacao through refresh. It then hands the fields, in display order, to
 * LayoutCamposRotulados.montar, each 170 wide. refresh fetches the declaration from
 * GerenciadorTelas on every call, so calling it again rebinds the same fields to whatever
 * declaration is open at that moment.
 */
package serpro.ppgd.irpf.gui.impostopago;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.impostopago.ImpostoPago;

/**
 * Ficha Imposto Pago/Retido: os impostos informados pelo contribuinte e, só para leitura, o imposto
 * devido sem os rendimentos do exterior e o limite do imposto pago no exterior.
 */
public class PainelImpostoPago extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * The five fields are created once with the panel; refresh only changes which Informacao each
	 * of them is bound to.
	 */
	private JEditValor complementarCampo = new JEditValor();
	private JEditValor exteriorCampo = new JEditValor();
	private JEditValor retidoFonteCampo = new JEditValor();
	private CampoResultado devidoSemExteriorCampo = new CampoResultado();
	private CampoResultado limiteExteriorCampo = new CampoResultado();

	public PainelImpostoPago() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Imposto Pago/Retido");
		// Binding runs before montar, so the fields already carry their Informacao when the layout
		// is built; the field array and the width array are matched by position.
		refresh();
		LayoutCamposRotulados.montar(this, "Imposto Pago/Retido",
				new JEditCampo[] { complementarCampo, exteriorCampo, retidoFonteCampo, devidoSemExteriorCampo,
				limiteExteriorCampo }, new int[] { 170, 170, 170, 170, 170 });
	}

	/**
	 * Liga os campos à ficha da declaração aberta.
	 */
	@Override
	public final void refresh() {
		// Declared final because the constructor calls it, so a subclass override cannot run
		// before that subclass's own fields are initialised.
		ImpostoPago impostoPago = GerenciadorTelas.getDeclaracao().getImpostoPago();
		complementarCampo.setInformacao(impostoPago.getImpostoComplementar());
		exteriorCampo.setInformacao(impostoPago.getImpostoPagoExterior());
		retidoFonteCampo.setInformacao(impostoPago.getImpostoRetidoFonte());
		devidoSemExteriorCampo.setInformacao(impostoPago.getImpostoDevidoSemRendExterior());
		limiteExteriorCampo.setInformacao(impostoPago.getLimiteImpPagoExterior());
	}

	@Override
	public final JComponent getComponent() {
		return complementarCampo;
	}

	@Override
	public final String getLabel() {
		return "Imposto Pago/Retido";
	}

	@Override
	public final String getTituloAba() {
		return "Imposto Pago/Retido";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_imposto_pago-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Imposto Pago/Retido";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
