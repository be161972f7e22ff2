/*
 * Holds the input and derived values of one parcel a prazo as field objects owned by the parcel,
 * and supports edits that can be cancelled by taking a snapshot and restoring it. obterCopia
 * builds a new instance of the runtime class and copies the content of each field into it.
 * restaurar copies a snapshot's content back into this parcel's own field objects, so those
 * objects stay in place. Both go through copiarCampos, which finds fields by reflection and not
 * from a fixed list, so a newly added field of an Informacao type is included with no further
 * change.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import java.lang.reflect.Field;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parcela recebida de uma alienacao a prazo, com a parte do custo, do ganho e do imposto que lhe cabe.
 */
public class ParcelaAlienacao extends ObjetoNegocio {

	/**
	 * ColecaoParcelaAlienacao and its subclass also read fields of this class by name
	 * (valorRecebido, custoCorretagem, valorLiquidoAlienacao, custoAquisicaoProporcional,
	 * ganhoCapital1Proporcional, impostoDevido, impostoDevido2, impostoPago,
	 * custoAquisicaoTornaProporcional). Renaming one of them means changing the matching string
	 * there.
	 */
	protected Data dataRecebimento = new Data(this, "Data do recebimento");
	protected Valor valorRecebido = new Valor(this, "Valor recebido");
	protected Valor custoCorretagem = new Valor(this, "Custo corretagem");
	protected Valor valorLiquidoAlienacao = new Valor(this, "Valor liquido alienacao");
	protected Valor custoAquisicaoProporcional = new Valor(this, "Custo aquisicao proporcional");
	protected Valor ganhoCapital1Proporcional = new Valor(this, "Ganho capital1 proporcional");
	protected ValorPercentual aliquotaMedia = new ValorPercentual(this, "Aliquota media", 2);
	protected Valor impostoDevido = new Valor(this, "Imposto devido");
	protected Valor impostoDevido2 = new Valor(this, "Imposto devido2");
	protected Valor impostoPago = new Valor(this, "Imposto pago");
	protected Valor irrfLei110332004 = new Valor(this, "Irrf lei110332004");
	protected Logico ultimaParcela = new Logico(this, "Última parcela");
	protected Valor custoAquisicaoTornaProporcional = new Valor(this, "Custo aquisicao torna proporcional");
	protected Valor ganhoCapital2Proporcional = new Valor(this, "Ganho capital2 proporcional");
	protected Valor ganhoCapital3Proporcional = new Valor(this, "Ganho capital3 proporcional");
	protected Valor ganhoCapital4Proporcional = new Valor(this, "Ganho capital4 proporcional");
	protected Valor ganhoCapital5Proporcional = new Valor(this, "Ganho capital5 proporcional");
	protected ValorPercentual percentualReducaoLei7713 = new ValorPercentual(this, "Percentual reducao lei7713", 4);
	protected ValorPercentual percentualReducaoLei11196FR1 = new ValorPercentual(this, "Percentual reducao lei11196 fr1", 4);
	protected ValorPercentual percentualReducaoLei11196FR2 = new ValorPercentual(this, "Percentual reducao lei11196 fr2", 4);
	protected ValorPercentual percentualReducaoBemPequenoValor = new ValorPercentual(this, "Percentual reducao bem pequeno valor", 4);
	protected ValorPercentual percentualReducaoUnicoImovel = new ValorPercentual(this, "Percentual reducao unico imovel", 4);
	protected ValorPercentual percentualReducaoAplicacaoOutroImovel = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel", 4);
	/**
	 * Each reduction kind has a percentage field above and a value field here; copiarCampos copies
	 * both kinds the same way.
	 */
	protected Valor valorReducaoLei7713 = new Valor(this, "Valor reducao lei7713");
	protected Valor valorReducaoLei11196FR1 = new Valor(this, "Valor reducao lei11196 fr1");
	protected Valor valorReducaoLei11196FR2 = new Valor(this, "Valor reducao lei11196 fr2");
	protected Valor valorReducaoBemPequenoValor = new Valor(this, "Valor reducao bem pequeno valor");
	protected Valor valorReducaoUnicoImovel = new Valor(this, "Valor reducao unico imovel");
	protected Valor valorReducaoAplicacaoOutroImovel = new Valor(this, "Valor reducao aplicacao outro imovel");
	protected Valor valorInformadoReducaoAplicacaoOutroImovel = new Valor(this, "Valor informado reducao aplicacao outro imovel");

	/**
	 * True only when the unformatted content equals Logico.SIM; any other content, including an
	 * empty field, counts as not the last parcel.
	 */
	public boolean isUltimaParcela() {
		return Logico.SIM.equals(ultimaParcela.naoFormatado());
	}

	/**
	 * Copia de todos os campos, para edicao que pode ser cancelada (ver restaurar).
	 */
	public ParcelaAlienacao obterCopia() {
		// getDeclaredConstructor() needs a no-argument constructor on the runtime class. If a
		// subclass lacks one, or declares one this class cannot access, the
		// ReflectiveOperationException is rethrown as IllegalStateException.
		try {
			ParcelaAlienacao copia = getClass().getDeclaredConstructor().newInstance();
			// The copy has the same runtime class as this parcel, so copiarCampos finds the same
			// declared fields on both objects.
			copiarCampos(this, copia);
			return copia;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * copia is expected to come from obterCopia on a parcel of this same class. copiarCampos walks
	 * the class chain of copia and reads each field on this object, so a copy of a subclass that
	 * has extra fields makes Field.get throw IllegalArgumentException.
	 */
	public void restaurar(ParcelaAlienacao copia) {
		copiarCampos(copia, this);
	}

	private static void copiarCampos(ParcelaAlienacao origem, ParcelaAlienacao destino) {
		// The walk stops once a class is no longer a ParcelaAlienacao subtype, so fields declared
		// in ObjetoNegocio or above are never copied.
		for (Class<?> c = origem.getClass(); c != null && ParcelaAlienacao.class.isAssignableFrom(c); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				// Only instance fields whose declared type is Informacao or a subtype are copied;
				// any other field keeps the destination's value.
				if (Informacao.class.isAssignableFrom(f.getType()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
					try {
						// Content is set on the destination's existing field object instead of
						// replacing the field reference, so other code that holds that object
						// keeps seeing the same instance.
						f.setAccessible(true);
						((Informacao) f.get(destino)).setConteudo((Informacao) f.get(origem));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	public Data getDataRecebimento() {
		return dataRecebimento;
	}

	public Valor getValorRecebido() {
		return valorRecebido;
	}

	public Valor getCustoCorretagem() {
		return custoCorretagem;
	}

	public Valor getValorLiquidoAlienacao() {
		return valorLiquidoAlienacao;
	}

	public Valor getCustoAquisicaoProporcional() {
		return custoAquisicaoProporcional;
	}

	public Valor getGanhoCapital1Proporcional() {
		return ganhoCapital1Proporcional;
	}

	public ValorPercentual getAliquotaMedia() {
		return aliquotaMedia;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoDevido2() {
		return impostoDevido2;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}

	public Valor getIrrfLei110332004() {
		return irrfLei110332004;
	}

	public Logico getUltimaParcela() {
		return ultimaParcela;
	}

	public Valor getCustoAquisicaoTornaProporcional() {
		return custoAquisicaoTornaProporcional;
	}

	public Valor getGanhoCapital2Proporcional() {
		return ganhoCapital2Proporcional;
	}

	public Valor getGanhoCapital3Proporcional() {
		return ganhoCapital3Proporcional;
	}

	public Valor getGanhoCapital4Proporcional() {
		return ganhoCapital4Proporcional;
	}

	public Valor getGanhoCapital5Proporcional() {
		return ganhoCapital5Proporcional;
	}

	public ValorPercentual getPercentualReducaoLei7713() {
		return percentualReducaoLei7713;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1() {
		return percentualReducaoLei11196FR1;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2() {
		return percentualReducaoLei11196FR2;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValor() {
		return percentualReducaoBemPequenoValor;
	}

	public ValorPercentual getPercentualReducaoUnicoImovel() {
		return percentualReducaoUnicoImovel;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovel() {
		return percentualReducaoAplicacaoOutroImovel;
	}

	public Valor getValorReducaoLei7713() {
		return valorReducaoLei7713;
	}

	public Valor getValorReducaoLei11196FR1() {
		return valorReducaoLei11196FR1;
	}

	public Valor getValorReducaoLei11196FR2() {
		return valorReducaoLei11196FR2;
	}

	public Valor getValorReducaoBemPequenoValor() {
		return valorReducaoBemPequenoValor;
	}

	public Valor getValorReducaoUnicoImovel() {
		return valorReducaoUnicoImovel;
	}

	public Valor getValorReducaoAplicacaoOutroImovel() {
		return valorReducaoAplicacaoOutroImovel;
	}

	public Valor getValorInformadoReducaoAplicacaoOutroImovel() {
		return valorInformadoReducaoAplicacaoOutroImovel;
	}
}
